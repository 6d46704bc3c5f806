/*
 * Feeds the header or footer of a paged list with NetworkStateItemViewHolder rows that mirror a
 * LoadState. Each created holder gets a retry callback that calls retry on the wrapped adapter
 * when that adapter is a PagingDataAdapter.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;

import com.ixneren.reader17ksdk.databinding.ColNetworkStateItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostsLoadStateAdapter<T> extends LoadStateAdapter<NetworkStateItemViewHolder> {
	/**
	 * Left unconstrained; only a PagingDataAdapter instance gets retry behaviour, and any other
	 * value makes retry do nothing.
	 */
	private final T adapter;

	public PostsLoadStateAdapter(T adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onBindViewHolder(NetworkStateItemViewHolder holder, LoadState loadState) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Intrinsics.checkNotNullParameter(loadState, "loadState");
		holder.bind(loadState, 0);
	}

	@Override
	public NetworkStateItemViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(loadState, "loadState");
		final ColNetworkStateItemBinding binding = ColNetworkStateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "ColNetworkStateItemBindi…      false\n            )");
		// The local class reads the adapter field when invoked, not when created, so every holder
		// retries the same adapter.
		final class RetryCallback extends Lambda implements Function0 {
			public RetryCallback() {
				super(0);
			}

			@Override
			public final Object invoke() {
				if (adapter instanceof PagingDataAdapter) {
					((PagingDataAdapter) adapter).retry();
					return Unit.INSTANCE;
				}
				// Returned on both paths so the Function0 contract yields Unit either way.
				return Unit.INSTANCE;
			}
		}

		RetryCallback retryCallback = new RetryCallback();
		return new NetworkStateItemViewHolder(binding, retryCallback);
	}
}
