/*
 * Dagger module that builds one NavigatorImpl around the application when constructed, then hands
 * that navigator, and the application it returns, to the object graph.
 */
package com.quanorel.di.module;

import com.quanorel.view.MVVMApplication;
import com.quanorel.view.Navigator;
import com.quanorel.view.NavigatorImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
	private Navigator mNavigator;

	/**
	 * @return the navigator
	 */
	public Navigator getNavigator() {
		return mNavigator;
	}

	public AppModule(MVVMApplication application) {
		mNavigator = new NavigatorImpl(application);
	}

	@Provides
	MVVMApplication provideApplication() {
		// The application is read back through the navigator, so both bindings come from the
		// single constructor argument.
		return mNavigator.getApplication();
	}

	@Provides
	@Singleton
	Navigator provideNavigator() {
		return mNavigator;
	}
}
