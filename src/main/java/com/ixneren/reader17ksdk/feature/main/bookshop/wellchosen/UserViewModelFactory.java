/*
 * Lets a ViewModelProvider build a WellChosenViewModel around the WellChosenRepository given at
 * construction.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class UserViewModelFactory implements ViewModelProvider.Factory {
	private final WellChosenRepository repository;

	public UserViewModelFactory(WellChosenRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		// isAssignableFrom also accepts supertypes, so asking for ViewModel.class yields a
		// WellChosenViewModel too; any unrelated class throws IllegalArgumentException below.
		if (modelClass.isAssignableFrom(WellChosenViewModel.class)) {
			return (T) new WellChosenViewModel(repository);
		}
		throw new IllegalArgumentException("ViewModel类型不匹配");
	}
}
