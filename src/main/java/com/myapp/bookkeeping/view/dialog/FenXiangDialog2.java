/*
 * A dialog fragment that turns taps on its three choice views into numbered callbacks; getLayoutId
 * names its layout and initView wires the views in it.
 */
package com.myapp.bookkeeping.view.dialog;

import android.view.View;

import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.base.BaseDialogFragment;

/**
 * The share choices: 1 WeChat friends, 2 WeChat moments, 3 save the picture; cancel just closes.
 */
public class FenXiangDialog2 extends BaseDialogFragment {
    /**
     * A choice's position in this array plus one is the number passed to onYesClick, so reordering
     * the ids renumbers the choices.
     */
    private static final int[] CHOICE_IDS = {R.id.fen_xiang_weixin_tv, R.id.fen_xiang_circle_tv, R.id.fen_xiang_save_tv};

    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick(int mpos);
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fen_xiang_dialog2;
    }

    @Override
    protected void initView(View view) {
        for (int i = 0; i < CHOICE_IDS.length; i++) {
            // Copied into a final local so that each listener keeps its own number instead of the
            // loop's last.
            final int mpos = i + 1;
            view.findViewById(CHOICE_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the callback, so a listener that opens another
                    // screen or dialog doesn't find this one still showing; with no listener set,
                    // a choice only closes the dialog.
                    dismiss();
                    if (yesOnclickListener != null) {
                        yesOnclickListener.onYesClick(mpos);
                    }
                }
            });
        }
        view.findViewById(R.id.fen_xiang_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
