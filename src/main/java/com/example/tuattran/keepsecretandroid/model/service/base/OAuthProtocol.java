/*
 * Handles access-token renewal. authenticate, called directly by TokenAuthenticator or through
 * AuthenticateAsyncTask, posts an OAuthEvent carrying "HTTP Error 401" to the default EventBus and
 * returns null. The task stores any non-null token as the default before calling its listener.
 */
package com.example.tuattran.keepsecretandroid.model.service.base;

import android.os.AsyncTask;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.event.OAuthEvent;

import org.greenrobot.eventbus.EventBus;

public class OAuthProtocol {

    public interface Listener {
        void onResponse(OAuthToken authToken);
    }

    /**
     * Runs authenticate on a background thread and delivers the result to the listener on the main
     * thread.
     */
    public static class AuthenticateAsyncTask extends AsyncTask<Void, Void, OAuthToken> {
        private Listener mListener;
        private String mRefreshToken;

        public AuthenticateAsyncTask(String refreshToken, Listener listener) {
            mListener = listener;
            mRefreshToken = refreshToken;
        }

        @Override
        protected OAuthToken doInBackground(Void... voids) {
            return OAuthProtocol.authenticate(mRefreshToken);
        }

        @Override
        protected void onPostExecute(OAuthToken oAuthToken) {
            super.onPostExecute(oAuthToken);

            // With authenticate returning null, the default token stays unchanged and the listener
            // receives null.
            if (oAuthToken != null) {
                OAuthToken.setDefault(oAuthToken);
            }

            if (mListener != null) mListener.onResponse(oAuthToken);
        }
    }

    /**
     * Callers get no token back; subscribers to OAuthEvent are told about the 401 instead.
     */
    public static OAuthToken authenticate(String refreshToken){
        EventBus.getDefault().post(new OAuthEvent("HTTP Error 401"));
        return null;
    }
}
