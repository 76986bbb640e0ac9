/*
 * Animates an indeterminate linear progress indicator whose segments have start and end fractions
 * that move along the track. An infinite animator drives animationFraction from 0 to 1 over 1800
 * ms times the spec's duration scale. Each update maps the fraction onto a fixed 1800-unit cycle
 * and gives each segment end its own delay-table window and interpolator, then redraws.
 * ensureAnimators must run before either animator is used, and requestCompletion replaces the loop
 * with a single run from the current fraction to 1.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.math.MathUtils;

import com.google.android.material.progressindicator.BaseProgressIndicator$c;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearIndeterminateDrawingDelegate extends IndeterminateAnimatorBase<ObjectAnimator>
{

	/**
	 * Indexed together with LINE_TAIL_DELAYS: segment i uses entry 2i for its start and entry 2i+1
	 * for its end, so the four entries cover two segments.
	 */
	public static final int LINE_HEAD_DELAYS[] = new int[] { 533, 567, 850, 750 };
	public static final int LINE_TAIL_DELAYS[] = new int[] { 1267, 1000, 333, 0 };

	public ObjectAnimator animator;
	public ObjectAnimator completionAnimator;
	/**
	 * Current position in the cycle, from 0 to 1, written through ANIMATION_FRACTION.
	 */
	public float animationFraction;
	/**
	 * Ordered line-1 head, line-1 tail, line-2 head, line-2 tail, which is the same indexing as
	 * the delay tables.
	 */
	public final Interpolator interpolators[];
	public final LinearProgressIndicatorSpec spec;
	/**
	 * Checked on each frame update, and cleared after the color at colorIndex has been applied.
	 */
	public boolean shouldResetColors;

	// Index into the spec's indicator colors applied to the segments.
	public int colorIndex;

	public AnimatableWithCallback.Callback animationCallback = null;

	public LinearIndeterminateDrawingDelegate( Context context, LinearProgressIndicatorSpec spec )
	{
		super( 2 );
		colorIndex = 0;

		this.spec = spec;
		interpolators = new Interpolator[] {
				AnimationUtils.loadInterpolator( context, ProgressAnimatorRes.linear_indeterminate_line1_head_interpolator ),
				AnimationUtils.loadInterpolator( context, ProgressAnimatorRes.linear_indeterminate_line1_tail_interpolator ),
				AnimationUtils.loadInterpolator( context, ProgressAnimatorRes.linear_indeterminate_line2_head_interpolator ),
				AnimationUtils.loadInterpolator( context, ProgressAnimatorRes.linear_indeterminate_line2_tail_interpolator ) };
	}

	@Override
	public final void cancelAnimatorImmediately()
	{
		if( animator != null )
		{
			animator.cancel();
		}
	}

	@Override
	public final void applySpec()
	{
		ensureAnimators();
		// Both animators share one cycle length; for example, a duration scale of 0.5 gives 900
		// ms.
		animator.setDuration( ( long ) ( spec.durationScale * 1800 ) );
		completionAnimator.setDuration( ( long ) ( spec.durationScale * 1800 ) );
		resetColors();
	}

	@Override
	public final void registerAnimationCallback( final BaseProgressIndicator$c callback )
	{
		animationCallback = callback;
	}

	/**
	 * Requests to complete the animation if there is an ongoing one.
	 * <p>
	 * If there is an ongoing indeterminate animation, this method will cancel the infinite animation and meanwhile, start the
	 * {@link #completionAnimator}.
	 */
	@Override
	public final void requestCompletion()
	{
		// Does nothing until ensureAnimators has built the animators, or while a completion is
		// already running.
		if( completionAnimator != null && !completionAnimator.isRunning() )
		{
			cancelAnimatorImmediately();
			// A hidden drawable just stops without finishing the cycle.
			if( drawable.isVisible() )
			{
				completionAnimator.setFloatValues( animationFraction, 1.0f );
				// Uses the remaining share of an unscaled 1800 ms cycle; for example, at fraction
				// 0.75 the completion lasts 450 ms.
				completionAnimator.setDuration( ( long ) ( ( 1 - animationFraction ) * 1800 ) );
				completionAnimator.start();
			}
		}
	}

	@Override
	public final void startAnimator()
	{
		// Builds the animators if needed and resets colors before each start, so a restart begins
		// with the first indicator color.
		ensureAnimators();
		resetColors();
		animator.start();
	}

	@Override
	public final void unregisterAnimationCallback()
	{
		animationCallback = null;
	}

	public final void ensureAnimators()
	{
		if( animator == null )
		{
			animator = ObjectAnimator.ofFloat( this, ANIMATION_FRACTION, 0, 1 );
			animator.setDuration( ( long ) ( spec.durationScale * 1800 ) );
			// A null interpolator makes the fraction advance linearly, and the easing comes from
			// the per-end interpolators.
			animator.setInterpolator( null );
			animator.setRepeatCount( ValueAnimator.INFINITE );
			animator.addListener( new AnimationRepeatListener( this ) );
		}

		if( completionAnimator == null )
		{
			// Only an end value is given here; requestCompletion sets both the start and end
			// values before it starts this animator.
			completionAnimator = ObjectAnimator.ofFloat( this, ANIMATION_FRACTION, 1 );
			completionAnimator.setDuration( ( long ) ( spec.durationScale * 1800 ) );
			completionAnimator.setInterpolator( null );
			completionAnimator.addListener( new CompletionAnimatorListener( this ) );
		}
	}

	public final void resetColors()
	{
		colorIndex = 0;
		// Gives every segment the same color, the first indicator color.
		for( final IndicatorSegment segment : segments )
		{
			segment.color = spec.indicatorColors[ colorIndex ];
		}
	}

	/**
	 * Property that both animators target. get returns animationFraction; set stores the value,
	 * recomputes every segment's start and end, and invalidates the drawable.
	 */
	public static final Property ANIMATION_FRACTION = new Property( Float.class, "animationFraction" )
	{
		@Override
		public final Object get( Object object )
		{
			final LinearIndeterminateDrawingDelegate delegate = ( LinearIndeterminateDrawingDelegate ) object;
			return delegate.animationFraction;
		}

		@Override
		public final void set( Object object, Object value )
		{
			final LinearIndeterminateDrawingDelegate delegate = ( LinearIndeterminateDrawingDelegate ) object;
			final Float faction = ( Float ) value;

			delegate.animationFraction = faction;
			// Maps the fraction onto an 1800-unit cycle regardless of the duration scale; for
			// example, 0.5 gives 900.
			final int trackIndex = ( int ) ( faction * 1800.0f );

			for( int i = 0; i < delegate.segments.size(); i++ )
			{
				final IndicatorSegment segment = ( IndicatorSegment ) delegate.segments.get( i );
				final int headIndex = i * 2;
				final int tailIndex = headIndex + 1;

				// For segment 1, the start uses entry 2 of each table (333 and 850) and the end
				// uses entry 3 (0 and 750); each interpolated result is clamped to 0 to 1.
				segment.startFraction = MathUtils.clamp(
						delegate.interpolators[ headIndex ].getInterpolation( IndeterminateAnimatorBase.getFractionInRange( trackIndex,
								LINE_TAIL_DELAYS[ headIndex ], LINE_HEAD_DELAYS[ headIndex ] ) ),
						0,
						1 );
				segment.endFraction = MathUtils.clamp(
						delegate.interpolators[ tailIndex ].getInterpolation( IndeterminateAnimatorBase.getFractionInRange( trackIndex,
								LINE_TAIL_DELAYS[ tailIndex ], LINE_HEAD_DELAYS[ tailIndex ] ) ),
						0,
						1 );
			}
			// Applies a pending color change on the next frame and clears the flag so it happens
			// only once.
			if( delegate.shouldResetColors )
			{
				for( final IndicatorSegment segment : delegate.segments )
				{
					segment.color = delegate.spec.indicatorColors[ delegate.colorIndex ];
				}
				delegate.shouldResetColors = false;
			}
			delegate.drawable.invalidateSelf();
		}
	};
}
