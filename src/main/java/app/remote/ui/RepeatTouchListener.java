/*
 * onTouch starts a repeat cycle on ACTION_DOWN and ends it on ACTION_UP or ACTION_CANCEL, while
 * RepeatClickTask reposts itself on the shared handler between those events. Both sides share
 * pressedView, which holds the view being pressed and is null at other times.
 */
package app.remote.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

// Fires the click listener on touch and keeps repeating it while the view stays pressed.
public final class RepeatTouchListener
    implements View.OnTouchListener
{
    /**
     * Each run fires one click and reposts itself; once pressedView is null or disabled it stops
     * and releases the press instead.
     */
    private final class RepeatClickTask
        implements Runnable
    {
        @Override
		public final void run()
        {
            View view = pressedView;
            if (view != null && view.isEnabled())
            {
                // Reposting before the click keeps the cycle going at about repeatDelay intervals.
                handler.postDelayed(this, repeatDelay);
                clickListener.onClick(view);
            } else
            {
                handler.removeCallbacks(repeatTask);
                if (view != null)
                {
                    view.setPressed(false);
                    pressedView = null;
                    return;
                }
            }
        }

        private RepeatClickTask()
        {
        }

    }


    /**
     * With startDelay 400 and repeatDelay 100, clicks land at roughly 0, 400, 500 and 600 ms and
     * continue until release. Zero is allowed, and negative values throw.
     */
    public RepeatTouchListener(int startDelay, int repeatDelay, View.OnClickListener clickListener)
    {
        // new Handler() binds to the looper of the thread that constructs this listener.
        handler = new Handler();
        repeatTask = new RepeatClickTask();
        if (startDelay < 0 || repeatDelay < 0)
        {
            throw new IllegalArgumentException("negative interval");
        } else
        {
            this.startDelay = startDelay;
            this.repeatDelay = repeatDelay;
            this.clickListener = clickListener;
            return;
        }
    }

    @Override
	public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
        // Other actions, such as ACTION_MOVE, are left unconsumed.
        default:
            return false;

        case MotionEvent.ACTION_DOWN:
            // Dropping any pending task first stops a repeated press from running two cycles at
            // once.
            handler.removeCallbacks(repeatTask);
            pressedView = view;
            handler.postDelayed(repeatTask, startDelay);
            pressedView.setPressed(true);
            clickListener.onClick(view);
            return true;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            handler.removeCallbacks(repeatTask);
            break;
        }
        // Up and cancel reach this point to release the press, reusing view to hold pressedView.
        view = pressedView;
        if (view != null)
        {
            view.setPressed(false);
            pressedView = null;
        }
        return true;
    }

    public final View.OnClickListener clickListener;
    public final Handler handler;
    public View pressedView;
    public final RepeatClickTask repeatTask;
    public final int repeatDelay;
    public final int startDelay;
}
