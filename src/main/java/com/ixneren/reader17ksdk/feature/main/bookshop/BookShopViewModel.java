package com.ixneren.reader17ksdk.feature.main.bookshop;

import androidx.lifecycle.ViewModel;

import com.ixneren.reader17ksdk.data.GlobalRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class BookShopViewModel extends ViewModel {
	private final GlobalRepository repository;

	public BookShopViewModel(GlobalRepository repository) {
		// The repository's result is dropped. COROUTINE_SUSPENDED is passed through when the
		// repository suspends, and Unit.INSTANCE is returned otherwise.
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	public final Object getAdConfig(Continuation<? super Unit> continuation) {
		Object adConfig = this.repository.getAdConfig(continuation);
		return adConfig == CoroutineSingletons.COROUTINE_SUSPENDED ? adConfig : Unit.INSTANCE;
	}
}
