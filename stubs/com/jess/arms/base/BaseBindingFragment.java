// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the base fragment.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

/**
 * Lets the subclass inject its components when created; inflates the binding named by VB, then hands the
 * subclass its arguments and runs its view and data set-up once the view exists. Registers with the event bus while it lives when it has subscriber
 * methods.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected VB binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(((App) requireActivity().getApplication()).getAppComponent());
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = createView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = ViewBindingReflector.bind(getClass(), root);
        }
        return root;
    }

    /** Builds the fragment's view; by default it inflates VB. */
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = ViewBindingReflector.inflate(getClass(), inflater, parent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        initParams(arguments != null ? arguments : new Bundle());
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    public void setupFragmentComponent(AppComponent appComponent) {
    }

    /** Receives the fragment's arguments (an empty bundle when there are none). */
    public void initParams(Bundle arguments) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** Whether the fragment receives events; by default when it declares subscriber methods. */
    public boolean useEventBus() {
        return ViewBindingReflector.hasSubscriberMethods(getClass());
    }

    /** Told when the fragment is shown (true) or hidden (false) by its host. */
    public void onVisibleChange(boolean visible) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibleChange(!hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }
}
