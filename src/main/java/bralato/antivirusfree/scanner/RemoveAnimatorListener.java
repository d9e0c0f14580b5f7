package bralato.antivirusfree.scanner;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;

/**
 * Clears a finished add from the owner's pending list so isRunning() can report idle.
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
		// Cancelled animations do not reach this removal, leaving the holder pending.
		owner.pendingAdds.remove(holder);
	}

	@Override
	public void onAnimationRepeat(Animator arg0) {
			
	}

	@Override
	public void onAnimationStart(Animator arg0) {
		
	}
}
