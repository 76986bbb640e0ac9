/*
 * Abstract binding for a left-aligned conversation row. It exposes eleven final view fields
 * (images, text, a progress bar and two plain views), each assigned once from the matching
 * constructor argument in parameter order. The parent is told there are zero local fields, so
 * nothing is observed.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationLeftLayoutBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below rather than at its declaration.
     */
    public static final int NO_FLAG;
    public final ImageView avatarImage;

    public final ImageView statusImage;

    public final TextView contentText;

    public final ProgressBar loadingProgress;

    public final TextView timeText;

    public final ImageView retryImage;

    public final ImageView sendFailImage;

    public final View bubbleView;

    public final View bottomSpaceView;

    public final ImageView playImage;

    public final ImageView moreImage;

    static {
        // Runs once at class load, before any instance exists.
        NO_FLAG = 0;
    }

    // Entry point used by generated code.
    public ConversationLeftLayoutBinding(
        DataBindingComponent bindingComponent,
        View root,
        ImageView avatarImageParam,
        ImageView statusImageParam,
        TextView contentTextParam,
        ProgressBar loadingProgressParam,
        TextView timeTextParam,
        ImageView retryImageParam,
        ImageView sendFailImageParam,
        View bubbleViewParam,
        View bottomSpaceViewParam,
        ImageView playImageParam,
        ImageView moreImageParam
    ) {
        // The super call comes first, and the final fields are assigned only after it returns.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImageParam;
        this.statusImage = statusImageParam;
        this.contentText = contentTextParam;
        this.loadingProgress = loadingProgressParam;
        this.timeText = timeTextParam;
        this.retryImage = retryImageParam;
        this.sendFailImage = sendFailImageParam;
        this.bubbleView = bubbleViewParam;
        this.bottomSpaceView = bottomSpaceViewParam;
        this.playImage = playImageParam;
        this.moreImage = moreImageParam;
    }
}
