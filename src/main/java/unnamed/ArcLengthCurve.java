/*
 * Maps a parameter to a 2D point on a chain of spans between breakpoints; each span is either a
 * straight line or a quarter ellipse with half-axes |dx| and |dy| joining its two knots. The
 * constructor builds every ArcSegment once, and gives each arc a table that turns elapsed
 * parameter into angle so the point moves at even speed along the arc. Queries scan the spans in
 * order and call updateAngle on the chosen arc, which caches its sine and cosine; they then read
 * pointX/pointY or tangentX/tangentY from that cache. Outside the breakpoint range the curve
 * continues straight along the boundary tangent.
 */
package unnamed;

import java.util.Arrays;

/**
 * A piecewise curve made of quarter-ellipse arcs and straight lines; arcs are
 * traversed at even speed through an arc-length lookup table.
 */
public final class ArcLengthCurve extends CurveModel {
	/**
	 * One span between two neighbouring breakpoints. Linear spans use the start/end fields and the
	 * origin fields; arcs use the scaled deltas, origin, lookupTable and the cached
	 * sinAngle/cosAngle.
	 */
	public static final class ArcSegment {
		/**
		 * Scratch buffer shared by all instances. The constructor rewrites it for each arc with
		 * cumulative chord lengths at 91 one-degree steps, and it is read only while lookupTable
		 * is being built.
		 */
		public static final double[] arcTable = new double[91];
		/**
		 * Also true for arcs whose x or y change is below 1e-3, where the ellipse would flatten
		 * into a line.
		 */
		public boolean linear;
		public double startParam;
		public double endParam;
		public double startX;
		public double endX;
		public double startY;
		public double endY;
		/**
		 * Reciprocal of endParam - startParam; it is infinite when the two breakpoints are equal.
		 */
		public double invParamRange;
		/**
		 * When true the angle runs from the end knot back to the start: the angle is a quarter
		 * turn at startParam and zero at endParam.
		 */
		public boolean reversed;
		/**
		 * On arcs, the signed half-axes that multiply sin and cos of the angle, measured from the
		 * origin fields.
		 */
		public double scaledDx;
		public double scaledDy;
		/**
		 * On arcs this is the ellipse centre; on linear spans it is the change of x per unit of
		 * parameter (originY for y), used as the slope and for extrapolation.
		 */
		public double originX;
		public double originY;
		public double arcLength;
		/**
		 * Speed of travel, arcLength divided by the parameter range; tangents are rescaled to this
		 * length.
		 */
		public double scale;
		/**
		 * 101 entries that map a fraction of arc length, in steps of 0.01, to a fraction of the
		 * quarter turn; it is left null on linear spans.
		 */
		public double[] lookupTable;
		/**
		 * Written by updateAngle and read by pointX, pointY, tangentX and tangentY, so updateAngle
		 * must run first for the wanted parameter.
		 */
		public double sinAngle;
		public double cosAngle;
		
		/**
		 * Derivative of the point with respect to angle, normalised to length scale. It is negated
		 * when reversed, because the angle then falls as the parameter grows.
		 */
		public double tangentX() {
			double dx = scaledDx * cosAngle;
			double dy = -scaledDy * sinAngle;
			// The hypot is never zero on an arc: at angle 0 dx equals scaledDx, and at a quarter
			// turn dy is nonzero, since both deltas are at least 1e-3.
			double len = scale / Math.hypot(dx, dy);
			return reversed ? -dx * len : dx * len;
		}
		
		public double tangentY() {
			double dx = scaledDx * cosAngle;
			double dy = -scaledDy * sinAngle;
			double len = scale / Math.hypot(dx, dy);
			return reversed ? -dy * len : dy * len;
		}
		
		/**
		 * Called only for linear spans. It passes the endpoints and the span fraction (p -
		 * startParam) / range to ResultHandlerFactory.scaleOffset; a p outside the span gives a
		 * fraction outside 0..1.
		 */
		public double arcX(double p) {
			return ResultHandlerFactory.scaleOffset(endX, startX, (p - startParam) * invParamRange, startX);
		}
		
		public double arcY(double p) {
			return ResultHandlerFactory.scaleOffset(endY, startY, (p - startParam) * invParamRange, startY);
		}
		
		/**
		 * For a non-reversed span, angle 0 gives (n1x, n2y - ry) = (n1x, n1y), and a quarter turn
		 * gives (n1x + rx, n2y) = (n2x, n2y).
		 */
		public double pointX() {
			return originX + scaledDx * sinAngle;
		}
		
		public double pointY() {
			return originY + scaledDy * cosAngle;
		}

		/**
		 * The span fraction, counted from the end when reversed, is clamped to 0..1, looked up in
		 * lookupTable and scaled by pi/2.
		 */
		public void updateAngle(double param) {
			double t = reversed ? endParam - param : param - startParam;
			t *= invParamRange;
			
			double angle;
			
			if (t <= 0) {
				angle = 0;
			} else if (t >= 1) {
				angle = 1;
			} else {
				double[] table = lookupTable;
				// Example: t = 0.255 becomes 25.5, so low = 25 and entries 25 and 26 are combined
				// with weight 0.5. Because t < 1, low + 1 stays within the 101 entries.
				t *= table.length - 1;
				int low = (int) t;

				double f1 = table[low];
				angle = ResultHandlerFactory.scaleOffset(table[low + 1], f1, t - low, f1);
			}
			
			angle *= Math.PI / 2;

			sinAngle = Math.sin(angle);
			cosAngle = Math.cos(angle);
		}
	}
	
	/**
	 * The params array from the constructor, kept by reference.
	 */
	public final double[] breakpoints;
	public final ArcSegment[] segments;
	
	/**
	 * Needs at least two ascending params, one kind per segment, and one point per breakpoint with
	 * x at [0] and y at [1].
	 */
	public ArcLengthCurve(int[] kinds, double[] params, double[][] values) {
		this.breakpoints = params;
		segments = new ArcSegment[params.length - 1];

		// arcMode remembers the last arc direction so that kind 3 can flip it. Kinds outside 0..5
		// keep the mode of the previous segment.
		int arcMode = 1;
		int mode = 1;
		
		for (int i = 0; i < segments.length; i++) {
			int type = kinds[i];
			
			switch (type) {
			case 0:
				mode = 3;
				break;
			case 1:
				arcMode = 1;
				mode = arcMode;
				break;
			case 2:
				arcMode = 2;
				mode = arcMode;
				break;
			// Example: starting from arcMode 1, kinds {3, 3} give modes 2 and then 1.
			case 3:
				// alternate between the two arc directions
				arcMode = arcMode == 1 ? 2 : 1;
				mode = arcMode;
				break;
			// Kinds 4 and 5 choose the direction from the sign of the y change and leave arcMode
			// untouched.
			case 4:
				mode = 4;
				break;
			case 5:
				mode = 5;
				break;
			}
			
			ArcSegment segment = new ArcSegment();
			segment.startParam = params[i];
			segment.endParam = params[i + 1];
			segment.invParamRange = 1 / (segment.endParam - segment.startParam);
			segment.linear = mode == 3; // linear interpolation does not need the overhead of arc length calc
			
			double n1x = values[i][0];
			double n1y = values[i][1];
			double n2x = values[i + 1][0];
			double n2y = values[i + 1][1];
			double rx = n2x - n1x;
			double ry = n2y - n1y;
			
			// Mode 1 always reverses, mode 4 reverses when y rises, mode 5 when y falls, and modes
			// 2 and 3 keep the forward order.
			switch (mode) {
			case 1:
				segment.reversed = true;
				break;
			case 4:
				segment.reversed = ry > 0;
				break;
			case 5:
				segment.reversed = ry < 0;
				break;
			default:
				segment.reversed = false;
			}
			
			if (segment.linear || Math.abs(rx) < 1e-3 || Math.abs(ry) < 1e-3) {
				segment.linear = true;
				segment.startX = n1x;
				segment.endX = n2x;
				segment.startY = n1y;
				segment.endY = n2y;
				double dist = Math.hypot(ry, rx);
				segment.arcLength = dist;
				segment.scale = dist * segment.invParamRange;
				// Example: rx = 4 over a parameter range of 2 gives originX = 2.
				segment.originX = rx / (segment.endParam - segment.startParam);
				segment.originY = ry / (segment.endParam - segment.startParam);
			} else {
				segment.lookupTable = new double[101];

				// Signs and origin are chosen so that angle 0 lands on knot 1, or on knot 2 when
				// reversed.
				segment.scaledDx = (segment.reversed ? -1 : 1) * rx;
				segment.scaledDy = (segment.reversed ? 1 : -1) * ry;
				segment.originX = segment.reversed ? n2x : n1x;
				segment.originY = segment.reversed ? n1y : n2y;
				
				double lastX = 0;
				double lastY = 0;
				double arcLen = 0;
				
				// arcTable[0] is never written here and stays 0, so the normalised table starts at
				// 0 and ends at exactly 1.
				for (int n = 0; n <= 90; n++) {
					double angle = 90 * n / 90d;
					angle = Math.toRadians(angle);
					double sin = Math.sin(angle);
					double cos = Math.cos(angle);

					double x = sin * rx;
					// Only the magnitudes of the deltas affect the chord lengths, so the table is
					// the same in both directions.
					double y = cos * (n1y - n2y);
					
					if (n > 0) {
						arcLen += Math.hypot(x - lastX, y - lastY);
						arcTable[n] = arcLen;
					}
					
					lastX = x;
					lastY = y;
				}

				segment.arcLength = arcLen;
				
				// Normalising makes arcTable ascending over 0..1, as Arrays.binarySearch requires.
				for (int n = 0; n < 91; n++) {
					arcTable[n] /= arcLen;
				}
				
				// Inverts arcTable: for each length fraction n/100 it finds the angle fraction at
				// which that length is reached.
				for (int n = 0; n < 101; n++) {
					double key = n / 100d;
					int idx = Arrays.binarySearch(arcTable, key);
					
					double value;
					
					if (idx >= 0) {
						value = idx / 90d;
					} else if (idx == -1) {
						value = 0;
					} else {
						// A miss returns -(insertion point) - 1, so idx becomes insertion point +
						// 1 and the bracketing entries are idx - 2 and idx - 1. For example, key
						// 0.5 between entries 44 and 45 returns -46, giving value (fraction + 44)
						// / 90.
						idx = -idx;
						
						double t1 = arcTable[idx - 2];
						double t2 = arcTable[idx - 1];
						
						value = ((key - t1) / (t2 - t1) + (idx - 2)) / 90;
					}
					
					segment.lookupTable[n] = value;
				}

				segment.scale = segment.arcLength * segment.invParamRange;
			}
			
			this.segments[i] = segment;
		}
	}
	
	/**
	 * Returns x only. In range, the first span whose endParam is at least param wins, so a
	 * breakpoint belongs to the span that ends there.
	 */
	@Override
	public double getValue(double param) {
		ArcSegment first = segments[0];
		
		if (param < first.startParam) {
			double delta = param - first.startParam;
			
			if (first.linear) {
				return first.arcX(first.startParam) + delta * segments[0].originX;
			} else {
				first.updateAngle(first.startParam);
				double x = segments[0].pointX();
				return x + delta * segments[0].tangentX();
			}
		}
		
		if (param > segments[segments.length - 1].endParam) {
			double end = segments[segments.length - 1].endParam;
			if (!segments[segments.length - 1].linear) {
				segments[segments.length - 1].updateAngle(end);
				return segments[segments.length - 1].pointX() + (param - end) * segments[segments.length - 1].tangentX();
			}
			return segments[segments.length - 1].arcX(end) + (param - end) * segments[segments.length - 1].originX;
		}
		
		for (int i = 0; i < segments.length; i++) {
			ArcSegment item = segments[i];
			
			if (param <= item.endParam) {
				if (item.linear) {
					return item.arcX(param);
				} else {
					item.updateAngle(param);
					return segments[i].pointX();
				}
			}
		}
		
		// Reached only when param is NaN, because every comparison above is then false.
		return Double.NaN;
	}
	
	/**
	 * Uses the same case split as getValue and fills values[0] and values[1], so values needs at
	 * least two slots.
	 */
	@Override
	public void getPosition(double param, double[] values) {
		ArcSegment first = segments[0];
		
		if (param < first.startParam) {
			double delta = param - first.startParam;
			
			if (first.linear) {
				values[0] = first.arcX(first.startParam) + delta * segments[0].originX;
				values[1] = first.arcY(first.startParam) + delta * segments[0].originY;
			} else {
				first.updateAngle(first.startParam);
				values[0] = segments[0].pointX() + delta * segments[0].tangentX();
				values[1] = segments[0].pointY() + delta * segments[0].tangentY();
			}
		} else if (param > segments[segments.length - 1].endParam) {
			double end = segments[segments.length - 1].endParam;
			double delta = (param - end);
			ArcSegment segment = segments[segments.length - 1];
			
			if (segment.linear) {
				values[0] = segment.arcX(end) + delta * segment.originX;
				values[1] = segment.arcY(end) + delta * segment.originY;
			} else {
				// A param past endParam still yields the end angle, because updateAngle clamps t
				// at 1, or at 0 when reversed.
				segment.updateAngle(param);
				values[0] = segments[segments.length - 1].pointX() + delta * segments[segments.length - 1].tangentX();
				values[1] = segments[segments.length - 1].pointY() + delta * segments[segments.length - 1].tangentY();
			}
		} else {
			for (int i = 0; i < segments.length; i++) {
				ArcSegment item = segments[i];
				
				if (param <= item.endParam) {
					if (item.linear) {
						values[0] = item.arcX(param);
						values[1] = segments[i].arcY(param);
					} else {
						item.updateAngle(param);
						values[0] = segments[i].pointX();
						values[1] = segments[i].pointY();
					}

					break;
				}
			}
		}
	}
	
	/**
	 * Each coordinate is computed in double and narrowed to float only when stored.
	 */
	@Override
	public void getPositionF(double param, float[] values) {
		ArcSegment first = segments[0];
		
		if (param < first.startParam) {
			double delta = param - first.startParam;
			
			if (first.linear) {
				values[0] = (float) (first.arcX(first.startParam) + delta * segments[0].originX);
				values[1] = (float) (first.arcY(first.startParam) + delta * segments[0].originY);
			} else {
				first.updateAngle(first.startParam);
				values[0] = (float) (segments[0].pointX() + delta * segments[0].tangentX());
				values[1] = (float) (segments[0].pointY() + delta * segments[0].tangentY());
			}
		} else if (param > segments[segments.length - 1].endParam) {
			double end = segments[segments.length - 1].endParam;
			double delta = (param - end);
			ArcSegment segment = segments[segments.length - 1];
			
			if (segment.linear) {
				values[0] = (float) (segment.arcX(end) + delta * segment.originX);
				values[1] = (float) (segment.arcY(end) + delta * segment.originY);
			} else {
				segment.updateAngle(param);
				values[0] = (float) (segments[segments.length - 1].pointX() + delta * segments[segments.length - 1].tangentX());
				values[1] = (float) (segments[segments.length - 1].pointY() + delta * segments[segments.length - 1].tangentY());
			}
		} else {
			for (int i = 0; i < segments.length; i++) {
				ArcSegment item = segments[i];
				
				if (param <= item.endParam) {
					if (item.linear) {
						values[0] = (float) item.arcX(param);
						values[1] = (float) segments[i].arcY(param);
					} else {
						item.updateAngle(param);
						values[0] = (float) segments[i].pointX();
						values[1] = (float) segments[i].pointY();
					}

					break;
				}
			}
		}
	}
	
	/**
	 * Clamps param into the breakpoint range, so outside it the slope equals the boundary slope,
	 * matching the straight extension in getValue.
	 */
	@Override
	public double getSlope(double param) {
		ArcSegment first = segments[0];
		
		if (param < first.startParam) {
			param = first.startParam;
		}
		
		if (param > segments[segments.length - 1].endParam) {
			param = segments[segments.length - 1].endParam;
		}
		
		for (int i = 0; i < segments.length; i++) {
			ArcSegment item = segments[i];
			
			if (param <= item.endParam) {
				if (item.linear) {
					return item.originX;
				} else {
					item.updateAngle(param);
					return segments[i].tangentX();
				}
			}
		}
		
		// Reached only when param is NaN.
		return Double.NaN;
	}
	
	/**
	 * Writes dx and dy per unit of parameter; arc tangents have magnitude scale.
	 */
	@Override
	public void getSlopeVector(double param, double[] vector) {
		ArcSegment first = segments[0];
		
		if (param < first.startParam) {
			param = first.startParam;
		} else if (param > segments[segments.length - 1].endParam) {
			param = segments[segments.length - 1].endParam;
		}
		
		for (int i = 0; i < segments.length; i++) {
			ArcSegment item = segments[i];
			
			if (param <= item.endParam) {
				if (item.linear) {
					vector[0] = item.originX;
					vector[1] = item.originY;
				} else {
					item.updateAngle(param);
					vector[0] = segments[i].tangentX();
					vector[1] = segments[i].tangentY();
				}

				break;
			}
		}
	}
	
	/**
	 * Changes to the returned array do not move the segments, which copied their bounds during
	 * construction.
	 */
	@Override
	public double[] getBreakpoints() {
		return breakpoints;
	}
}
