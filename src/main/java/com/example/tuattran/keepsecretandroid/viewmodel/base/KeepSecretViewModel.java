/*
 * Base view model that gives each screen a bindable theme, a disposable container released on
 * destroy, and a way to turn a failure into a message for the user. onCreate always sets the
 * default theme, so a subclass that wants its own theme must set it after calling
 * super.onCreate().
 */
package com.example.tuattran.keepsecretandroid.viewmodel.base;

import android.databinding.ObservableField;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.example.tuattran.keepsecretandroid.model.response.WrappedError;
import com.example.tuattran.keepsecretandroid.model.response.WrappedResponse;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.quanorel.viewmodel.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

public class KeepSecretViewModel extends ViewModel {
    
    /**
     * Stays null unless a subclass creates it, as AlbumOptionViewModel does in onCreate; onDestroy
     * checks for null before using it.
     */
    protected CompositeDisposable mDisposable;
    
    protected ObservableField<AppTheme> mAppTheme = new ObservableField<>();

    public ObservableField<AppTheme> getAppTheme() {
        return mAppTheme;
    }

    public void setAppTheme(AppTheme theme) {
        this.mAppTheme.set(theme);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setAppTheme(AppTheme.getDefault());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // dispose() cancels every held subscription, and setting the field to null makes a
        // repeated onDestroy skip this block.
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
            this.mDisposable.clear();
            this.mDisposable = null;
        }
    }

    /**
     * Checks for WrappedError first and returns its message as is. For an HttpException it reads
     * the error body and returns the message of the parsed WrappedResponse's error. Any other
     * throwable, an empty body, a body without an error, or an IOException while reading falls
     * through to the generic some_thing_went_wrong string.
     */
    protected final String getErrorMessage(Throwable throwable) {

        if (throwable instanceof WrappedError) {
            return throwable.getMessage();
        } else if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            String errorBody;
            try {
                errorBody = error.response().errorBody().string();
                if (Validator.isNotEmpty(errorBody)) {
                    WrappedResponse response = JSONHelper.shared().fromJson(errorBody, WrappedResponse.class);
                    if (response != null && response.getError() != null) {
                        return response.getError().getMessage();
                    }
                }
            } catch (IOException e) {
                Log.e(getClass().getSimpleName(), e.toString());
            }
        }

        return getResources().getString(R.string.some_thing_went_wrong);
    }
}
