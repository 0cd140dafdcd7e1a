/*
 * Once an animation ends, sets the background color of navigationView's O to the color of the
 * NavigationItem at itemIndex in its A, so the final color lands only after the animation has
 * finished.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luseen.luseenbottomnavigation.BottomNavigation.BottomNavigationView;

public final class BackgroundColorAnimatorListener extends AnimatorListenerAdapter {
	public final int itemIndex;
	public final BottomNavigationView navigationView;

	@Override
	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);

		final BottomNavigationView navigationView = this.navigationView;
		navigationView.O.setBackgroundColor(((NavigationItem) navigationView.A.get(itemIndex)).color);
	}

	public BackgroundColorAnimatorListener(BottomNavigationView navigationView, int itemIndex) {
		this.navigationView = navigationView;
		this.itemIndex = itemIndex;
	}
}
