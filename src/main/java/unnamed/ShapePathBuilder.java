/*
 * Builds a shape's outline path from the four corners and four edges of a shape appearance model,
 * going clockwise from top right. buildPath first builds each corner's path and two matrices: one
 * places and rotates the corner, the other places and rotates the edge after it. It then walks the
 * corners again and joins each corner and its edge into the target path. Edges that are
 * specialized or overlap a neighboring corner go into a separate edgePath, which is unioned in at
 * the end. All temporaries are shared instance fields, so one instance must not run buildPath on
 * two threads at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import java.util.ArrayList;

/**
 * シェイプの外形パスを組み立てるクラス
 */
public final class ShapePathBuilder
{
	/**
	 * 各コーナーのパス
	 */
	public final Gradient[] cornerTreatments = new Gradient[4];
	/** コーナーを描画するための変換行列 */
	public final Matrix[] cornerMatrices = new Matrix[4];
	/** 辺を描画するための変換行列 */
	public final Matrix[] edgeMatrices=new Matrix[4];
	/** コーナーの基準点 */
	public final PointF tempPoint = new PointF();
	/** Path */
	public final Path edgePath = new Path();
	/** Path */
	public final Path boundsPath = new Path();
	/** 辺のパス */
	public final Gradient tempCornerPath = new Gradient();
	/**
	 * Scratch pairs for Matrix.mapPoints, which overwrites each x,y pair in place with the mapped
	 * point.
	 */
	public final float[] tempPoints = new float[2];
	public final float[] tempEdgePoints = new float[2];
	/** インテリアパス */
	public final Path interiorPath = new Path();
	/** 交差判定用のパス */
	public final Path intersectionPath = new Path();

	/** 辺を別のパスに分けて描くかどうか */
	public final boolean shadowCompatEnabled;

	/**
	 * デフォルトコンストラクタ
	 */
	public ShapePathBuilder() {
		// Always true here, so the separate-edge branch in buildPath is taken whenever its other
		// conditions hold.
		shadowCompatEnabled = true;
        for (int index = 0; index < 4; ++index) {
        	cornerTreatments[index] = new Gradient();
        	cornerMatrices[index] = new Matrix();
            edgeMatrices[index] = new Matrix();
        }
    }

	/**
	 * Other threads get a new builder on each call, because concurrent buildPath calls on the
	 * shared one would overwrite each other's scratch fields.
	 */
	public static ShapePathBuilder getInstance() {
		// メインスレッドでは共有のインスタンスを使う
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) return InstanceHolder.instance;
		else return new ShapePathBuilder();
	}
 
	/**
	 * The shared instance is created when this holder class is first initialized, not when
	 * ShapePathBuilder loads.
	 */
	public static final class InstanceHolder {
		public static final ShapePathBuilder instance =
			new ShapePathBuilder();
	}

	/**
	 * 四つのコーナーと辺からシェイプの外形パスを作成する。<br>
	 * 
	 * @param shapeAppearance シェイプアピアランス
	 * @param cornerPoints コーナーの大きさ（null ならシェイプアピアランスの値を使う）
	 * @param interpolation 補間値
	 * @param bounds 外枠
	 * @param shadowListener リスナー
	 * @param path パス
	 */
	public final void buildPath(
		final ShapeAppearanceModel shapeAppearance,
		final float[] cornerPoints,
		final float interpolation,
		final RectF bounds,
		final MaterialShapeDrawable.PathListener shadowListener,
		final Path path
	) {
		// The target and both scratch paths are rewound so nothing from an earlier build remains.
		// boundsPath becomes the bounds rectangle that the edge overlap step cuts against.
		path.rewind();
		edgePath.rewind();
		boundsPath.rewind();
		boundsPath.addRect(bounds, Path.Direction.CW);
		/*
         * 外郭の描画をするための変換・行列を作成
         * */
        for (var i = 0; i < 4; ++i) {
			/*
			 * コーナーの大きさ
			 * 
			 */
			final CornerSize cornerSize;
			// Sizes in cornerPoints, in the same top-right, bottom-right, bottom-left, top-left
			// order, override the model, so a non-null array needs at least four entries.
			if (null == cornerPoints) {
				cornerSize = switch (i) {
					case 1-> shapeAppearance.bottomRightCornerSize;
					case 2-> shapeAppearance.bottomLeftCornerSize;
					case 3-> shapeAppearance.topLeftCornerSize;
					default/* 0 */-> shapeAppearance.topRightCornerSize;
				};
			}
			else cornerSize = new ClampedCornerSize(cornerPoints[i]);
			final var renderer = switch (i) {
				case 1-> shapeAppearance.bottomRightCorner;
				case 2-> shapeAppearance.bottomLeftCorner;
				case 3-> shapeAppearance.topLeftCorner;
				default/* 0 */-> shapeAppearance.topRightCorner;
			};
			renderer.getCornerPath(cornerTreatments[i], interpolation,
				cornerSize.getCornerSize(bounds));

			/*
			 * 角度の設定・位置の決定
			 * 
			 */
			final var angle = (i + 1) % 4 * 90;
			// The angle above is 90 for top right, 180 for bottom right, 270 for bottom left and 0
			// for top left. For example, i=1 gives (2%4)*90=180.
			cornerMatrices[i].reset();
			/*
			 * コーナーの基準点の設定
			 * 
			 */
			switch (i) {
				case 1-> tempPoint.set(bounds.right,bounds.bottom);
				case 2-> tempPoint.set(bounds.left,bounds.bottom);
				case 3-> tempPoint.set(bounds.left,bounds.top);
				default/* 0 */-> tempPoint.set(bounds.right,bounds.top);
			}

			/*
			 * 変換のマトリックス
			 * 
			 */
			cornerMatrices[i].setTranslate(tempPoint.x, tempPoint.y);
			// Translating and then pre-rotating means points are rotated first and then moved, so
			// the corner's local origin lands on its bounds corner.
			cornerMatrices[i].preRotate(angle);
			
			// The corner's mapped end point becomes the origin of the edge that follows it, and
			// that edge uses the same rotation.
			final var corner = cornerTreatments[i];
			tempPoints[0] = corner.endX;
			tempPoints[1] = corner.endY;
			cornerMatrices[i].mapPoints(tempPoints);
			edgeMatrices[i].reset();
			edgeMatrices[i].setTranslate(tempPoints[0], tempPoints[1]);
			edgeMatrices[i].preRotate(angle);
		}

		/*
		 * 位置を指定しながら描画
		 * 上記の変換・行列を適用する
		 * 
		 */
		for (var i = 0; i < 4; ++i) {
			final var corner = cornerTreatments[i];
			tempPoints[0] = corner.startX;
			tempPoints[1] = corner.startY;
			cornerMatrices[i].mapPoints(tempPoints);
			// The first corner's start opens the path. Each later corner is joined by a straight
			// line from where the previous edge ended.
			if (0 == i) {
				path.moveTo(tempPoints[0], tempPoints[1]);
			}
			else { path.lineTo(tempPoints[0], tempPoints[1]); }
			cornerTreatments[i].appendTo(cornerMatrices[i], path);
			// With a listener, the corner's shadow operations are copied together with a snapshot
			// of its matrix into the drawable, and slot i is marked false.
			if (shadowListener != null) {
				// コーナーの影の操作を記録する
				final var drawable = shadowListener.drawable;
				drawable.incompatibleShadowOps.set(i, false);
				final var operations = drawable.cornerShadowOperations;
				corner.addShadowOperation(corner.shadowAngle);
				final var transform = new Matrix(cornerMatrices[i]);
				final var pathOperations = new ArrayList<>(corner.shadowOperations);
				operations[i] = new CompositeShadowOperation(pathOperations, transform);
			}
			
			final var nextIndex = (i + 1) % 4;
			tempPoints[0] = corner.endX;
			tempPoints[1] = corner.endY;
			cornerMatrices[i].mapPoints(tempPoints);
			
			tempEdgePoints[0] = cornerTreatments[nextIndex].startX;
			tempEdgePoints[1] = cornerTreatments[nextIndex].startY;
			cornerMatrices[nextIndex].mapPoints(tempEdgePoints);
			// The edge length is the distance from this corner's end to the next corner's start,
			// less 0.001 and never below zero. For example, points 10 apart give 9.999, and
			// touching points give 0.
			final var sweep =
				Math.max((float)Math.hypot(tempPoints[0] - tempEdgePoints[0],
					tempPoints[1] - tempEdgePoints[1])-.001f, 0f);
			
			tempPoints[0] = corner.endX;
			tempPoints[1] = corner.endY;
			cornerMatrices[i].mapPoints(tempPoints);
			// For i 1 and 3 (bottom and top edges) this is the horizontal distance from the bounds
			// center to the mapped corner end; for i 0 and 2 it is the vertical distance. For
			// example, a center x of 50 and an end at x=90 give 40.
			final var offset =
				(i == 1) || (i == 3)
				? Math.abs(bounds.centerX() - tempPoints[0])
				: Math.abs(bounds.centerY() - tempPoints[1]);
 
            tempCornerPath.setArc(.0f, .0f, 270.f, .0f);
			final var edge = switch (i) {
				case 1-> shapeAppearance.bottomRightEdge;
				case 2-> shapeAppearance.bottomLeftEdge;
				case 3-> shapeAppearance.topLeftEdge;
				default/* 0 */-> shapeAppearance.topRightEdge;
			};
			// The edge receives the computed length and center offset, and edgeMatrices[i] later
			// places what it drew.
			edge.drawTo(sweep, offset, interpolation, tempCornerPath);
			interiorPath.reset();
			tempCornerPath.appendTo(edgeMatrices[i], interiorPath);
 
			// isCornerVisible intersects into interiorPath in place, which is why interiorPath is
			// reset and refilled for each edge before these checks.
			if (shadowCompatEnabled && (edge.isSpecialized() ||
				isCornerVisible(interiorPath, i) ||
				isCornerVisible(interiorPath, nextIndex))) {
				interiorPath.op(interiorPath, boundsPath, Path.Op.DIFFERENCE);
				tempPoints[0] = tempCornerPath.startX;
				tempPoints[1] = tempCornerPath.startY;
				edgeMatrices[i].mapPoints(tempPoints);
				// Each separate edge starts its own contour at its mapped start point, because it
				// is not joined to the corner paths.
				edgePath.moveTo(tempPoints[0], tempPoints[1]);
				tempCornerPath.appendTo(edgeMatrices[i], edgePath);
			}
			else {
				tempCornerPath.appendTo(edgeMatrices[i], path);
			}
			if (shadowListener != null) {
				// 辺の影の操作を記録する
				final var drawable = shadowListener.drawable;
				drawable.incompatibleShadowOps.set(i + 4, false);
				final var operations = drawable.edgeShadowOperations;
				tempCornerPath.addShadowOperation(tempCornerPath.shadowAngle);
				final var transform = new Matrix(edgeMatrices[i]);
				final var pathOperations = new ArrayList<>(tempCornerPath.shadowOperations);
				operations[i] = new CompositeShadowOperation(pathOperations, transform);
			}
		}

		// Both paths are closed, and the separate edges are merged into the outline only when at
		// least one edge was sent to edgePath.
		path.close();
		edgePath.close();
		if (!edgePath.isEmpty()) { path.op(edgePath, Path.Op.UNION); }
	}

	/** パスが指定したコーナーのパスと重なるかを調べる */
	public final boolean isCornerVisible(final Path shadowPath, final int index) {
		// Rebuilds the corner's path in shape coordinates so it can be compared with the edge path
		// passed in.
		intersectionPath.reset();
		cornerTreatments[index]
			.appendTo(cornerMatrices[index], intersectionPath);
		final var intersectionBounds = new RectF();
		shadowPath.computeBounds(intersectionBounds, true);
		intersectionPath.computeBounds(intersectionBounds, true);

		// The intersection is written into the caller's path. Only the bounds read afterwards
		// decide the result: any area counts, so a 0.5 by 3 overlap gives true and a zero-width
		// one gives false.
		shadowPath.op(intersectionPath, Path.Op.INTERSECT);
		shadowPath.computeBounds(intersectionBounds, true);
		return !intersectionBounds.isEmpty() || (
			(intersectionBounds.width() > 1.f) &&
				(intersectionBounds.height() > 1.f));
	}

	public interface Listener {}
}
