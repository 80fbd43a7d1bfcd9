// Stand-in for Realm Java's io.realm.RealmConfiguration (realm-android-library). Each configuration
// names one in-memory store.
package io.realm;

public class RealmConfiguration {
    private final byte[] mEncryptionKey;

    private RealmConfiguration(byte[] encryptionKey) {
        mEncryptionKey = encryptionKey;
    }

    byte[] getEncryptionKey() {
        return mEncryptionKey;
    }

    public static class Builder {
        private byte[] mKey;

        public Builder() {
        }

        /**
         * Realm keys are 64 bytes; any other length is rejected as Realm does.
         */
        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            mKey = key.clone();
            return this;
        }

        /**
         * Nothing to migrate in memory.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(mKey);
        }
    }
}
