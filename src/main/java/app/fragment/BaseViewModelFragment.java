/*
 * Base fragment that combines a subclass-supplied ViewBinding with a ViewModel of a class found by
 * AppUtils. onCreateView builds the binding, or the fallback view when createBinding returns null.
 * onActivityCreated then obtains the ViewModel before calling initView, so initView can use both
 * binding and viewModel.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.viewmodel.BaseViewModel;
import app.util.AppUtils;

public abstract class BaseViewModelFragment<V extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    public V binding;
    public VM viewModel;
    public View rootView;

    public V createBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void initView(Bundle arguments) {
    }

    public View getFallbackView() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments == null) arguments = new Bundle();

        // When no class is returned, viewModel stays null and initView still runs.
        Class vmClazz = AppUtils.getViewModelClass(this);
        if (vmClazz != null) {
            // The provider is scoped to this fragment, so the same instance is returned across
            // recreations of the fragment with this ViewModelStore; the cast to VM is unchecked.
            viewModel = (VM) new ViewModelProvider(this).get(vmClazz);
        }

        // Called only after viewModel is assigned, which fixes the order subclasses can rely on.
        initView(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        rootView = binding != null ? binding.getRoot() : getFallbackView();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) binding = null;
    }
}
