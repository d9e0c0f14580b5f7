/*
 * Animates RecyclerView additions and removals by sliding and fading each item, and leaves moves
 * and changes unanimated. animateAdd and animateRemove only queue holders; runPendingAnimations
 * starts one animator set per queued holder. A RemoveAnimatorListener then takes each holder off
 * its queue when its animation ends and reports it finished, which is what lets isRunning turn
 * false.
 */
package bralato.antivirusfree.scanner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class SlideItemAnimator extends SimpleItemAnimator {

	List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<RecyclerView.ViewHolder>();	
	List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<RecyclerView.ViewHolder>();
		
	@Override
	public void runPendingAnimations() {		
		if(!pendingAdds.isEmpty()){		
			for(RecyclerView.ViewHolder holder : pendingAdds){
				View view = holder.itemView;
				
				view.setPivotX(view.getMeasuredWidth() / 2);
				view.setPivotY(view.getMeasuredHeight() / 2);

				AnimatorSet animatorSet = new AnimatorSet();
				// Adds slide in from one full width to the left and fade from the current alpha, 0
				// after animateAdd, up to 1.
				ObjectAnimator animSlide = ObjectAnimator.ofFloat(view, "translationX", -view.getMeasuredWidth(), 0);
				ObjectAnimator animFade = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 1);

				animatorSet.playTogether(animSlide, animFade);
				animatorSet.setTarget(view);
				animatorSet.setDuration(300);
				animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
				// Starts are staggered by adapter position at 30 ms per row with a 300 ms
				// duration, so the item at position 5 waits 150 ms.
				animatorSet.setStartDelay(holder.getPosition() * 300 / 10);
				animatorSet.addListener(new RemoveAnimatorListener(this, holder));
				animatorSet.start();
			}
		}
		
		if(!pendingRemoves.isEmpty()){
			for(RecyclerView.ViewHolder holder : pendingRemoves){
				View view = holder.itemView;				

				view.setPivotX(view.getMeasuredWidth() / 2);
				view.setPivotY(view.getMeasuredHeight() / 2);

				AnimatorSet animatorSet = new AnimatorSet();
				// Removals slide one width to the right while fading to 0.
				ObjectAnimator animSlide = ObjectAnimator.ofFloat(view, "translationX", 0, view.getMeasuredWidth());
				ObjectAnimator animFade = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0);

				animatorSet.playTogether(animSlide, animFade);
				animatorSet.setTarget(view);
				animatorSet.setDuration(300);
				animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
				animatorSet.setStartDelay(holder.getPosition() * 300 / 10);
				animatorSet.addListener(new RemoveAnimatorListener(this, holder));
				animatorSet.start();
			}
		}
	}

	@Override
	public boolean animateRemove(RecyclerView.ViewHolder holder) {		
		// Returning true asks the framework for a later runPendingAnimations call.
		return pendingRemoves.add(holder);
	}

	@Override
	public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY,
			int toX, int toY) {
		// Returning false tells the framework nothing was queued, so moves and changes are applied
		// without animation.
		return false;
	}

	@Override
	public boolean animateChange(RecyclerView.ViewHolder oldHolder,
			RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft,
			int toTop) {
		return false;
	}

	@Override
	public boolean isRunning() {
		// Stays true until every queued holder's animation has ended and the listener has removed
		// it.
		return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty();
	}

	@Override
	public boolean animateAdd(RecyclerView.ViewHolder holder) {
		// Alpha starts at 0 so the fade-in in runPendingAnimations() begins from invisible.
		holder.itemView.setAlpha(0);
		return pendingAdds.add(holder);			
	}

	@Override
	public void endAnimations() {

	}

	@Override
	public void endAnimation(RecyclerView.ViewHolder holder) {

	}
}
