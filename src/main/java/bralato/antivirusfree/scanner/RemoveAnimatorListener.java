package bralato.antivirusfree.scanner;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;

/**
 * Clears a finished add or removal from the owner's pending lists and reports it finished, so
 * isRunning() can report idle and the view can be recycled.
 */
class RemoveAnimatorListener implements Animator.AnimatorListener {
	final SlideItemAnimator owner;
	final RecyclerView.ViewHolder holder;
	
	RemoveAnimatorListener (SlideItemAnimator owner, RecyclerView.ViewHolder holder){
		this.owner = owner;
		this.holder = holder;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
		
	}

	@Override
	public void onAnimationEnd(Animator animator) {		
		if (owner.pendingAdds.remove(holder)) {
			owner.dispatchAddFinished(holder);
		} else if (owner.pendingRemoves.remove(holder)) {
			owner.dispatchRemoveFinished(holder);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
			
	}

	@Override
	public void onAnimationStart(Animator animator) {
		
	}
}
