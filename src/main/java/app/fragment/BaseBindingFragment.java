/*
 * Base fragment that builds its view from a ViewBinding supplied by a subclass, falling back to a
 * plain view when no binding is given. onCreateView calls createBinding and then, only if that
 * returns null, getFallbackView; later, onActivityCreated calls initView with the arguments.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<V extends ViewBinding> extends Fragment {

    public V binding;
    public View rootView;

    /**
     * Subclass hook; returning null, as this default does, makes onCreateView use getFallbackView
     * instead.
     */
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
        // Substituting an empty Bundle means initView never receives null, even for fragments
        // created without arguments.
        if (arguments == null) arguments = new Bundle();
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
        // Drops the binding once the view is gone, while rootView keeps its last value.
        if (binding != null) binding = null;
    }
}
