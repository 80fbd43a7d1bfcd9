#!/usr/bin/env bash
# Stands in for the Android Gradle plugin. Run by exec-maven-plugin in generate-sources, after
# dependency:copy-dependencies has copied every AAR to target/aar-files/.
# Usage: android-prep.sh <target dir>
set -euo pipefail
T=$(cd "${1:-target}" && pwd); B=$(dirname "$T")
FW=/usr/share/android-framework-res/framework-res.apk   # apt-get install aapt android-framework-res
MANIFEST="$B/src/main/AndroidManifest.xml"
GEN="$T/generated-sources/r"
# R in the manifest's package and the two other packages the code imports it from, with the same ids.
EXTRA=(com.secretphotovault.keepsecret com.quanorel)
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/generated-res/values"

# Unzip each AAR; its classes.jar (and libs/*.jar) go to target/classes, seen by javac and surefire.
res=(-S "$B/src/main/res" -S "$T/generated-res")   # app first: the first -S wins on duplicates
pkgs=("${EXTRA[@]}")
for a in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

# aapt (v1) rejects a forward reference '@id/x' to an id first declared later as '@+id/x': pre-declare every @+id.
{ echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$B/src/main/res" || true; } | cut -d/ -f2 | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$T/generated-res/values/ids.xml"

assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")

# One aapt run: R.java for the app and every extra package (same ids), plus the resource apk.
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" "${res[@]}" "${assets[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F "$T/resources.ap_"

# Robolectric's build-system config (keys read by Robolectric 4.18.1's DefaultManifestFactory).
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
PROPS
