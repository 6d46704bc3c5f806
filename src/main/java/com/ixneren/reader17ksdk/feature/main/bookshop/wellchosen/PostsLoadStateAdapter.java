package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;

import com.ixneren.reader17ksdk.databinding.ColNetworkStateItemBinding;

import k.o;
import k.t.b.a;
import k.t.c.k_2;
import k.t.c.l_2;

/**
 * T is unconstrained, so any adapter can be passed, but retry only acts when it is a
 * PagingDataAdapter.
 */
public final class PostsLoadStateAdapter<T> extends LoadStateAdapter<NetworkStateItemViewHolder> {
	private final T adapter;

	public PostsLoadStateAdapter(T adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onBindViewHolder(NetworkStateItemViewHolder holder, LoadState loadState) {
		k_2.e(holder, "holder");
		k_2.e(loadState, "loadState");
		// Position is always 0, since a load-state adapter shows at most one item.
		holder.bind(loadState, 0);
	}

	@Override
	public NetworkStateItemViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
		k_2.e(parent, "parent");
		k_2.e(loadState, "loadState");
		final ColNetworkStateItemBinding binding = ColNetworkStateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		k_2.d(binding, "ColNetworkStateItemBindi…      false\n            )");
		final class RetryCallback extends l_2 implements a {
			public RetryCallback() {
				super(0);
			}

			@Override
			public final Object invoke() {
				// For any other adapter type, tapping retry does nothing.
				if (adapter instanceof PagingDataAdapter) {
					((PagingDataAdapter) adapter).retry();
					return o.a;
				}
				return o.a;
			}
		}

		RetryCallback retryCallback = new RetryCallback();
		return new NetworkStateItemViewHolder(binding, retryCallback);
	}
}
