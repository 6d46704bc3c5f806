/*
 * Draws the row that reflects a paging LoadState: bind sets the visibility of the progress bar,
 * retry control and message from the state and routes clicks to the retry callback given by the
 * owning adapter. The holder keeps no state beyond the binding and that callback.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import android.view.View;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.databinding.ColNetworkStateItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {
	private ColNetworkStateItemBinding binding;
	/**
	 * Called from the binding's click listener; the holder does not check the load state before
	 * calling it.
	 */
	private final Function0<Unit> retryCallback;

	public NetworkStateItemViewHolder(ColNetworkStateItemBinding binding, Function0<Unit> retryCallback) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
		this.binding = binding;
		this.retryCallback = retryCallback;
	}

	/**
	 * Loading shows the progress bar and message, Error shows only retry, and any other state
	 * hides all three.
	 */
	public final void bind(LoadState loadState, int position) {
		Intrinsics.checkNotNullParameter(loadState, "data");
		ColNetworkStateItemBinding binding = this.binding;
		View progressBar = binding.progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
		boolean loading = loadState instanceof LoadState.Loading;
		progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
		View retry = binding.retry;
		Intrinsics.checkNotNullExpressionValue(retry, "retry");
		retry.setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
		// The listener is reinstalled on each bind but always forwards to the same callback fixed
		// at construction.
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				retryCallback.invoke();

			}
		});
		View tvMsg = binding.tvMsg;
		Intrinsics.checkNotNullExpressionValue(tvMsg, "tvMsg");
		// Same rule as the progress bar: for example NotLoading hides the message and Loading
		// shows it.
		tvMsg.setVisibility(!loading ? View.GONE : View.VISIBLE);
		binding.executePendingBindings();
	}
}
