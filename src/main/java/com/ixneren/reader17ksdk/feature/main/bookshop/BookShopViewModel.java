package com.ixneren.reader17ksdk.feature.main.bookshop;

import androidx.lifecycle.ViewModel;

import com.ixneren.reader17ksdk.data.GlobalRepository;

import k.o;
import k.r.d_2;
import k.r.i.a;
import k.t.c.k_2;

public final class BookShopViewModel extends ViewModel {
	private final GlobalRepository repository;

	public BookShopViewModel(GlobalRepository repository) {
		// The repository's result is dropped. COROUTINE_SUSPENDED is passed through when the
		// repository suspends, and o.a is returned otherwise.
		k_2.e(repository, "repository");
		this.repository = repository;
	}

	public final Object getAdConfig(d_2<? super o> continuation) {
		Object adConfig = this.repository.getAdConfig(continuation);
		return adConfig == a.COROUTINE_SUSPENDED ? adConfig : o.a;
	}
}
