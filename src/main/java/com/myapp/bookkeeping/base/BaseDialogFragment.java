/*
 * Creates a dialog of any subclass by reflection and gives it its arguments. The dialog then reads
 * two boolean arguments: the back-key rule in onCreate, and the outside-touch rule once the dialog
 * exists in onCreateView, before the subclass fills the inflated layout in initView.
 */
package com.myapp.bookkeeping.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. Arguments: "dialog_back" (the back key closes it) and
 * "dialog_cancelable_touch_out_side" (a tap outside closes it).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public static BaseDialogFragment newInstance(Class<? extends BaseDialogFragment> cls, Bundle bundle) {
        try {
            // The subclass needs an accessible constructor with no arguments; any reflective
            // failure becomes an IllegalArgumentException that names the class.
            BaseDialogFragment dialog = cls.getDeclaredConstructor().newInstance();
            dialog.setArguments(bundle);
            return dialog;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no bundle was set, so newInstance with a null bundle fails
        // here; a missing key reads as false.
        setCancelable(requireArguments().getBoolean("dialog_back"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // getDialog is available here because the dialog is created before onCreateView runs.
        getDialog().setCanceledOnTouchOutside(requireArguments().getBoolean("dialog_cancelable_touch_out_side"));
        initView(view);
        return view;
    }
}
