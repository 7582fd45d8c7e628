/*
 * Turns a click on a view into a MotionLayout transition, set up from two OnClick attributes read
 * from XML: a target view id and a set of action flags. attach sets this listener on the target,
 * or on the layout itself when no id is given, only in the layout states the flags act from, and
 * detach clears it. onClick picks one action from the flags and the current state: it calls o with
 * 1.0 or 0.0, or sets progress to 1.0 or 0.0. Every click drives the TransitionSpec given at
 * construction.
 */
package app.motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionOnClick implements View.OnClickListener
{
    /**
     * The default 0x11 sets bits 0x1 and 0x10. Bits 0x1 and 0x100 act from startId toward progress
     * 1, and bits 0x10 and 0x1000 act from endId toward progress 0.
     */
    public int actionFlags = 0x11;
    public final TransitionSpec state;
    /**
     * A value of -1 means no target id, so the layout itself receives the listener.
     */
    public int targetId;

    public MotionOnClick(Context context, TransitionSpec transition, XmlResourceParser parser)
    {
        targetId = -1;
        state = transition;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), attrs.MotionStyleable.OnClick);
        int attrCount = array.getIndexCount();

        int i;
        int propKey;
        // Only attribute indexes 1 (target id) and 0 (flags) are read; any other index is skipped,
        // and missing ones keep their defaults.
        for(i = 0; i < attrCount; ++i) {
            propKey = array.getIndex(i);
            if(propKey == 1)
                targetId = array.getResourceId(propKey, targetId);
            else if(propKey == 0)
                actionFlags = array.getInt(propKey, actionFlags);
        }
        array.recycle();
    }

    public final void attach(MotionLayout motionLayout, int current, TransitionSpec spec)
    {
        View view = motionLayout;
        int targetId = this.targetId;
        if(targetId != -1)
            view = motionLayout.findViewById(targetId);
        // A missing view is only logged, and no listener is set.
        if(view == null)
            Log.e("MotionScene", "OnClick could not find id " + targetId);
        else if(spec.startId == -1)
            view.setOnClickListener(this);
        else {
            // listen only while the layout is in a state the configured actions start from
            boolean attach = true;
            // With the default 0x11, current equal to startId makes this true through bit 0x1, and
            // current equal to endId makes attach1 true later through bit 0x10, so the listener is
            // set in both states.
            boolean attach1;
            if((this.actionFlags & 0x1) == 0 || current != spec.startId)
                attach1 = false;
            else
                attach1 = true;
            boolean attach2;
            if((this.actionFlags & 0x1) == 0 || current != spec.startId)
                attach2 = false;
            else
                attach2 = true;
            attach1 |= attach2;
            attach2 = attach1;
            if((this.actionFlags & 0x100) != 0) {
                attach2 = attach1;
                if(current == spec.startId)
                    attach2 = true;
            }
            attach1 = attach2;
            if((this.actionFlags & 0x10) != 0) {
                attach1 = attach2;
                if(current == spec.endId)
                    attach1 = true;
            }
            attach2 = attach1;
            // The attach variable stays true only when current equals endId, so bit 0x1000 adds
            // the listener in the end state alone.
            if((this.actionFlags & 0x1000) != 0) {
                if(current != spec.endId)
                    attach = false;
                attach2 = attach1 | attach;
            }
            // In a state that matches none of the set flags, no listener is set, and one set by an
            // earlier attach call stays in place.
            if(attach2)
                view.setOnClickListener(this);
        }
    }

    public final void detach(MotionLayout motionLayout)
    {
        int targetId = this.targetId;
        // With no target id nothing is cleared, so a listener attached to the layout itself stays.
        if(targetId == -1)
            return;
        View view = motionLayout.findViewById(targetId);
        if(view == null)
            Log.e("MotionScene", " (*)  could not find id " + targetId);
        else
            view.setOnClickListener(null);
    }

    @Override
    public final void onClick(View view)
    {
        TransitionSpec transition = state;
        MotionScene motionScene = transition.scene;
        MotionLayout motionLayout = motionScene.layout;
        // Returns at once when z is false.
        if(!motionLayout.z)
            return;
        int currentState;
        // A transition with no start state acts from wherever the layout is. A copy gets the
        // current state as its start; with no current state (-1), y is called with endId instead.
        if(transition.startId == -1) {
            currentState = motionLayout.getCurrentState();
            if(currentState == -1) {
                motionLayout.y(transition.endId);
                return;
            }
            // Working on a copy keeps startId at -1 on transition for later clicks.
            TransitionSpec transitionSpec = new TransitionSpec(motionScene, transition);
            transitionSpec.startId = currentState;
            transitionSpec.endId = transition.endId;
            motionLayout.setTransition(transitionSpec);
            motionLayout.o(1.0F);
            motionLayout.o0 = null;
            return;
        }
        TransitionSpec transitionSpec1 = motionScene.current;
        int flags = actionFlags;
        boolean state2;
        boolean state1;
        // state2 is true for bit 0x1 or 0x100, and state1 is true for bit 0x10 or 0x1000.
        if(((flags & 0x1) != 0) || ((flags & 0x100) != 0))
            state2 = true;
        else
            state2 = false;
        if(((flags & 0x10) != 0) || ((flags & 0x1000) != 0))
            state1 = true;
        else
            state1 = false;
        boolean state3;
        boolean attachAction;
        if(state2 && state1) {
            // toggle: go back to the start only when at the end or past the middle
            if(transition != transitionSpec1)
                motionLayout.setTransition(transition);
            // For example, progress 0.3 outside the end state sets state3, so a progress-1 action
            // runs; progress 0.7 or the end state sets attachAction, so a progress-0 action runs.
            if(motionLayout.getCurrentState() != motionLayout.getEndState() && !(motionLayout.getProgress() > 0.5F)) {
                state3 = true;
                attachAction = false;
            } else {
                state3 = false;
                attachAction = true;
            }
        } else {
            state3 = state2;
            attachAction = state1;
        }
        // A transition that is not the scene's current one acts only when v equals its start or
        // end id; with a start of -1, it acts only when v differs from endId.
        if(transition != transitionSpec1) {
            int endId = transition.endId;
            int startId = transition.startId;
            if(startId == -1) {
                if(motionLayout.v == endId)
                    return;
            } else {
                int layoutState = motionLayout.v;
                if(layoutState != startId && layoutState != endId)
                    return;
            }
        }
        // The checks run in this order and the first match returns: o(1.0F) comes before o(0.0F),
        // which comes before setProgress(1.0F) and then setProgress(0.0F).
        if(state3 && (flags & 0x1) != 0) {
            motionLayout.setTransition(transition);
            motionLayout.o(1.0F);
            // o0 is cleared after o(1.0F), as in the no-start branch above, but not after o(0.0F).
            motionLayout.o0 = null;
            return;
        }
        if(attachAction && (flags & 0x10) != 0) {
            motionLayout.setTransition(transition);
            motionLayout.o(0.0F);
            return;
        }
        if(state3 && (flags & 0x100) != 0) {
            motionLayout.setTransition(transition);
            motionLayout.setProgress(1.0F);
            return;
        }
        if(attachAction && (flags & 0x1000) != 0) {
            motionLayout.setTransition(transition);
            motionLayout.setProgress(0.0F);
        }
    }

}
