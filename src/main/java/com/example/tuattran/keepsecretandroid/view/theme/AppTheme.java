/*
 * Keeps the app's look as two ints, a ThemeColor tint and a BackgroundMode, and turns them into
 * color and drawable resources. One shared instance is built lazily by getDefault(): from JSON
 * saved in KeyChain under "AppTheme" if present, else THEME1 with DARK. The instance setters
 * change that shared instance, save it through setDefault() and post a ChangeThemeEvent on the
 * default EventBus so screens can restyle. The int getters return resource IDs, not ARGB values,
 * so callers still resolve them against a Context.
 */
package com.example.tuattran.keepsecretandroid.view.theme;

import android.graphics.drawable.Drawable;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.event.ChangeThemeEvent;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AppTheme {

    private int tintColor;
    private int backgroundMode;

    public AppTheme() {
    }

    public int getTintColor() {
        return tintColor;
    }

    /**
     * Maps the tint to a color resource ID; for example tintColor 2 (THEME3) gives R.color.theme3.
     * A value outside 0 to 7 matches no case and returns 0.
     */
    public int getThemeColor() {
        int color = 0;
        switch (tintColor) {
            case ThemeColor.THEME1:
                color = R.color.theme1;
                break;
            case ThemeColor.THEME2:
                color = R.color.theme2;
                break;
            case ThemeColor.THEME3:
                color = R.color.theme3;
                break;
            case ThemeColor.THEME4:
                color = R.color.theme4;
                break;
            case ThemeColor.THEME5:
                color = R.color.theme5;
                break;
            case ThemeColor.THEME6:
                color = R.color.theme6;
                break;
            case ThemeColor.THEME7:
                color = R.color.theme7;
                break;
            case ThemeColor.THEME8:
                color = R.color.theme8;
                break;
        }
        return color;
    }

    /**
     * Same mapping as getThemeColor() for the pressed shade, also 0 for an unknown tint.
     */
    public int getThemeColorPressed() {
        int colorPressed = 0;
        switch (tintColor) {
            case ThemeColor.THEME1:
                colorPressed = R.color.theme1Pressed;
                break;
            case ThemeColor.THEME2:
                colorPressed = R.color.theme2Pressed;
                break;
            case ThemeColor.THEME3:
                colorPressed = R.color.theme3Pressed;
                break;
            case ThemeColor.THEME4:
                colorPressed = R.color.theme4Pressed;
                break;
            case ThemeColor.THEME5:
                colorPressed = R.color.theme5Pressed;
                break;
            case ThemeColor.THEME6:
                colorPressed = R.color.theme6Pressed;
                break;
            case ThemeColor.THEME7:
                colorPressed = R.color.theme7Pressed;
                break;
            case ThemeColor.THEME8:
                colorPressed = R.color.theme8Pressed;
                break;
        }
        return colorPressed;
    }

    /**
     * Writes the tint to the shared default instance, creating it if none exists, not to this
     * object; a theme that isn't the default keeps its old tint. The event is posted after
     * setDefault(), so subscribers that call getDefault() read the new value.
     */
    public void setTintColor(@ThemeColor int color) {
        if (sAppTheme == null) {
            sAppTheme = new AppTheme();
        }
        sAppTheme.tintColor = color;
        setDefault(sAppTheme);

        EventBus.getDefault().post(new ChangeThemeEvent());
    }

    public int getBackgroundMode() {
        return backgroundMode;
    }

    /**
     * Like setTintColor(): changes and saves the shared default, then posts ChangeThemeEvent.
     */
    public void setBackgroundMode(@BackgroundMode int mode) {
        if (sAppTheme == null) {
            sAppTheme = new AppTheme();
        }
        sAppTheme.backgroundMode = mode;
        setDefault(sAppTheme);

        EventBus.getDefault().post(new ChangeThemeEvent());
    }

    /**
     * Only DARK picks the dark resource; LIGHT or any other value gives white.
     */
    public int getBackgroundColor() {
        return backgroundMode == BackgroundMode.DARK ? R.color.backgroundColor : R.color.white;
    }

    /**
     * Loaded through App.shared()'s base context on every call; DARK picks the dark ripple, any
     * other mode the light one. The two ripple getters below follow the same rule.
     */
    public Drawable getBackgroundRippleColor() {
        if (backgroundMode == BackgroundMode.DARK) {
            return App.shared().getBaseContext().getResources().getDrawable(R.drawable.ripple_item_menu_dark);
        } else {
            return App.shared().getBaseContext().getResources().getDrawable(R.drawable.ripple_item_menu);
        }
    }

    public Drawable getBackgroundRippleSecondaryColor() {
        if (backgroundMode == BackgroundMode.DARK) {
            return App.shared().getBaseContext().getResources().getDrawable(R.drawable.ripple_item_album_dark);
        } else {
            return App.shared().getBaseContext().getResources().getDrawable(R.drawable.ripple_item_album);
        }
    }

    public Drawable getBackgroundRipplePremiumColor() {
        if (backgroundMode == BackgroundMode.DARK) {
            return App.shared().getBaseContext().getResources().getDrawable(R.drawable.ripple_item_premium_dark);
        } else {
            return App.shared().getBaseContext().getResources().getDrawable(R.drawable.ripple_item_premium);
        }
    }

    public int titleColor() {
        return backgroundMode == BackgroundMode.DARK ? R.color.white : R.color.black;
    }

    public int lineColor() {
        return backgroundMode == BackgroundMode.DARK ? R.color.lineDark : R.color.lineLight;
    }

    public int premiumColor() {
        return backgroundMode == BackgroundMode.DARK ? R.color.premiumDark : R.color.premiumLight;
    }

    public int secondaryColor() {
        return backgroundMode == BackgroundMode.DARK ? R.color.secondaryColor : R.color.white;
    }

    public int detailColor() {
        return R.color.detailColor;
    }

    /**
     * Shared instance read and replaced by getDefault() and setDefault(), and changed in place by
     * the instance setters.
     */
    private static AppTheme sAppTheme;

    /**
     * An empty or missing stored string falls through to the built default; otherwise the JSON is
     * parsed into a new AppTheme with JSONHelper. Once set, the instance is returned as is until
     * setDefault() replaces it.
     */
    public static synchronized AppTheme getDefault() {
        if (sAppTheme == null) { // if there is no instance available... create new one
            if (Validator.isNotEmpty(KeyChain.get("AppTheme"))) {
                String jsonString = KeyChain.get("AppTheme");
                if (jsonString != null) {
                    sAppTheme = JSONHelper.shared().fromJson(jsonString, AppTheme.class);
                }
            } else {
                sAppTheme = new AppTheme.Builder()
                        .setTintColor(ThemeColor.THEME1)
                        .setBackgroundMode(BackgroundMode.DARK)
                        .build();
            }
        }

        return sAppTheme;
    }

    /**
     * Replaces the shared instance and saves it as JSON with two int fields, for example
     * {"tintColor":2,"backgroundMode":0} for THEME3 on DARK. Passing null clears the instance and
     * passes null to KeyChain.set for the key. A JSONException only prints its trace; the
     * in-memory value is still replaced.
     */
    public static synchronized void setDefault(AppTheme sAppTheme) {
        AppTheme.sAppTheme = sAppTheme;
        if (sAppTheme != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("tintColor", AppTheme.sAppTheme.getTintColor());
                jsonObject.put("backgroundMode", AppTheme.sAppTheme.getBackgroundMode());
                KeyChain.set("AppTheme", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            KeyChain.set("AppTheme", null);
        }
    }

    /**
     * Builds an AppTheme for getDefault()'s defaults. Each setter also assigns the field on the
     * object being built, because the instance setters it calls write to the shared default, not
     * to this object.
     */
    public static class Builder {
        private AppTheme appTheme = new AppTheme();

        public Builder setTintColor(@ThemeColor int color) {
            this.appTheme.setTintColor(color);
            this.appTheme.tintColor = color;
            return this;
        }

        public Builder setBackgroundMode(@BackgroundMode int mode) {
            this.appTheme.setBackgroundMode(mode);
            this.appTheme.backgroundMode = mode;
            return this;
        }

        public AppTheme build() {
            return this.appTheme;
        }
    }
}
