package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import android.view.View;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.databinding.ColNetworkStateItemBinding;

import k.o;
import k.t.b.a;
import k.t.c.k_2;

public final class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {
	private ColNetworkStateItemBinding binding;
	private final a<o> retryCallback;

	public NetworkStateItemViewHolder(ColNetworkStateItemBinding binding, a<o> retryCallback) {
		super(binding.getRoot());
		k_2.e(binding, "binding");
		k_2.e(retryCallback, "retryCallback");
		this.binding = binding;
		this.retryCallback = retryCallback;
	}

	/**
	 * Loading shows the progress bar and message, Error shows only retry, and any other state
	 * hides all three. 0 is View.VISIBLE and 8 is View.GONE.
	 */
	public final void bind(LoadState loadState, int position) {
		k_2.e(loadState, "data");
		ColNetworkStateItemBinding binding = this.binding;
		View progressBar = binding.progressBar;
		k_2.d(progressBar, "progressBar");
		boolean z = loadState instanceof LoadState.Loading;
		progressBar.setVisibility(z ? 0 : 8);
		View retry = binding.retry;
		k_2.d(retry, "retry");
		retry.setVisibility(loadState instanceof LoadState.Error ? 0 : 8);
		// The listener is replaced on each bind but only forwards to the retryCallback fixed at
		// construction.
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				retryCallback.invoke();

			}
		});
		View tvMsg = binding.tvMsg;
		k_2.d(tvMsg, "tvMsg");
		tvMsg.setVisibility(!z ? 8 : 0);
		binding.executePendingBindings();
	}
}
