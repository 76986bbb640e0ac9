/*
 * Keyframe for MotionLayout that fires actions when the position passed in crosses a set frame
 * position, or when the target view starts or stops overlapping another view. loadFromAttributes
 * reads the position, slack, receiver and the method names or view-transition ids to fire,
 * translating indexes through TriggerAttributeMap. triggerIfCrossed is called with the view and
 * its position. It updates three arm flags, then runs the negative, positive and plain cross
 * actions in that order. Each action goes through fireTrigger and through the parent layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MotionKeyTrigger extends MotionKey {
    /**
     * Position from the previous triggerIfCrossed call; each crossing is judged against it.
     */
    public float lastPosition;
    /**
     * Slack: after an action fires, its flag re-arms only once the position is more than this far
     * from triggerPosition. Example: with trigger 0.5 and slack 0.1, a position of 0.61 re-arms
     * and 0.58 does not.
     */
    public float threshold = 0.1F;
    public int viewTransitionOnNegativeCross = -1;
    public int viewTransitionOnPositiveCross = -1;
    public int viewTransitionOnCross = -1;
    public RectF triggerRect = new RectF();
    public RectF targetRect = new RectF();
    /**
     * Maps a method name to a public no-argument method of the trigger view. A name with no such
     * method is stored with null so it is not looked up again.
     */
    public HashMap<String, Method> methodCache = new HashMap<>();
    public String onCross = null;
    public int triggerReceiverId = -1;
    public String onNegativeCross = null;
    public String onPositiveCross = null;
    public int triggerId = -1;
    public int collisionTargetId = -1;
    /**
     * Found once from collisionTargetId among the children of the target view's parent, then
     * reused on later calls.
     */
    public View collisionView = null;
    /**
     * Arm flag that gates fireCross; it starts armed.
     */
    public boolean negativeCrossed = true;
    /**
     * Arm flag that gates fireNegative; it starts armed.
     */
    public boolean positiveCrossed = true;
    /**
     * Arm flag that gates firePositive in both modes; it starts armed.
     */
    public boolean collided = true;
    /**
     * NaN until framePosition is read. With NaN every product and distance test below is false, so
     * the position path never fires or re-arms.
     */
    public float triggerPosition = Float.NaN;
    /**
     * When true, view bounds are mapped through each view's transform matrix before the overlap
     * test.
     */
    public boolean postLayoutCollision = false;

    @Override
    public final void applyConstraints(HashMap<String, ViewAttributeSetter> constraints) {
        throw null;
    }

    /**
     * constraintSets is read by fireTrigger for the dot-prefixed form of a trigger.
     */
    public MotionKeyTrigger() {
        this.constraintSets = new HashMap<>();
    }

    /**
     * Fills rect with the view's layout bounds in its parent's coordinates. With the flag set,
     * mapRect applies the view's matrix, so translation, scale and rotation are counted.
     */
    public static void setRectToView(RectF rect, View view, boolean nullMatrix) {
        rect.top = (float) view.getTop();
        rect.bottom = (float) view.getBottom();
        rect.left = (float) view.getLeft();
        rect.right = (float) view.getRight();
        if (nullMatrix) {
            view.getMatrix().mapRect(rect);
        }
    }

    @Override
    public final void getAttributeNames(HashSet<String> hashSet) {
    }

    @Override
    public final MotionKey clone() {
        MotionKeyTrigger ret = new MotionKeyTrigger();
        ret.copyFrom(this);
        ret.onCross = this.onCross;
        ret.triggerReceiverId = this.triggerReceiverId;
        ret.onNegativeCross = this.onNegativeCross;
        ret.onPositiveCross = this.onPositiveCross;
        ret.triggerId = this.triggerId;
        ret.collisionTargetId = this.collisionTargetId;
        ret.collisionView = this.collisionView;
        ret.threshold = this.threshold;
        ret.negativeCrossed = this.negativeCrossed;
        ret.positiveCrossed = this.positiveCrossed;
        ret.collided = this.collided;
        ret.triggerPosition = this.triggerPosition;
        ret.lastPosition = this.lastPosition;
        ret.postLayoutCollision = this.postLayoutCollision;
        // The clone refers to the same RectF objects and method cache as this key, so rectangle
        // updates and cached lookups are seen by both.
        ret.triggerRect = this.triggerRect;
        ret.targetRect = this.targetRect;
        ret.methodCache = this.methodCache;
        return ret;
    }

    @Override
    public final void loadFromAttributes(Context context, AttributeSet attributeSet) {
        // Only attributes present in the set are visited. Each index is turned into a case number
        // through TriggerAttributeMap, so an index the map lacks gets 0 and falls to default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.KeyTrigger);
        SparseIntArray sparseIntArray = TriggerAttributeMap.keyAttributeMap;
        for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (TriggerAttributeMap.keyAttributeMap.get(index)) {
                case 1:
                    this.onNegativeCross = obtainStyledAttributes.getString(index);
                    break;
                case 2:
                    this.onPositiveCross = obtainStyledAttributes.getString(index);
                    break;
                case 4:
                    this.onCross = obtainStyledAttributes.getString(index);
                    break;
                case 5:
                    this.threshold = obtainStyledAttributes.getFloat(index, this.threshold);
                    break;
                case 6:
                    this.triggerId = obtainStyledAttributes.getResourceId(index, this.triggerId);
                    break;
                case 7:
                    // Without W0, a string value (TypedValue type 3) is kept as name and any other
                    // value as the resource id endId. With W0, the resource id is tried first, and
                    // the string is used only when that yields -1.
                    if (!MotionLayout.W0) {
                        if (obtainStyledAttributes.peekValue(index).type == 3) {
                            this.name = obtainStyledAttributes.getString(index);
                            break;
                        } else {
                            this.endId = obtainStyledAttributes.getResourceId(index, this.endId);
                            break;
                        }
                    } else {
                        this.endId = obtainStyledAttributes.getResourceId(index, this.endId);
                        if (this.endId == -1) {
                            this.name = obtainStyledAttributes.getString(index);
                            break;
                        } else {
                            break;
                        }
                    }
                case 8:
                    this.startId = obtainStyledAttributes.getInteger(index, this.startId);
                    // The integer frame becomes a fraction just past that percent. Example: 50
                    // gives (50 + 0.5) / 100 = 0.505.
                    this.triggerPosition = (((float) this.startId) + 0.5f) / 100.0f;
                    break;
                case 9:
                    this.collisionTargetId = obtainStyledAttributes.getResourceId(index, this.collisionTargetId);
                    break;
                case 10:
                    this.postLayoutCollision = obtainStyledAttributes.getBoolean(index, this.postLayoutCollision);
                    break;
                case 11:
                    this.triggerReceiverId = obtainStyledAttributes.getResourceId(index, this.triggerReceiverId);
                    break;
                case 12:
                    this.viewTransitionOnCross = obtainStyledAttributes.getResourceId(index, this.viewTransitionOnCross);
                    break;
                case 13:
                    this.viewTransitionOnNegativeCross = obtainStyledAttributes.getResourceId(index, this.viewTransitionOnNegativeCross);
                    break;
                case 14:
                    this.viewTransitionOnPositiveCross = obtainStyledAttributes.getResourceId(index, this.viewTransitionOnPositiveCross);
                    break;
                default:
                    Integer.toHexString(index);
                    SparseIntArray sparseIntArray4 = TriggerAttributeMap.keyAttributeMap;
                    sparseIntArray4.get(index);
                    break;
            }
        }
    }

    /**
     * Pass the target view and its current position. v's parent must be a ViewGroup in collision
     * mode and a MotionLayout whenever an action fires or a receiver id is set. State carries
     * across calls, so calls are expected in position order.
     */
    public final void triggerIfCrossed(View v, float position) {
        boolean fireCross;
        boolean fireNegative = false;
        // firePositive starts true, but every path below keeps it only for a fresh overlap or an
        // upward crossing and clears it otherwise.
        boolean firePositive = true;
        if (this.collisionTargetId != -1) {
            if (this.collisionView == null) {
                this.collisionView = ((ViewGroup) v.getParent()).findViewById(this.collisionTargetId);
            }
            setRectToView(this.triggerRect, this.collisionView, this.postLayoutCollision);
            setRectToView(this.targetRect, v, this.postLayoutCollision);
            // intersect also shrinks triggerRect to the overlap, but both rectangles are refilled
            // on every call.
            if (this.triggerRect.intersect(this.targetRect)) {
                // While the views overlap, the cross and positive actions fire once on entry and
                // stay disarmed until the overlap ends.
                if (this.negativeCrossed) {
                    this.negativeCrossed = false;
                    fireCross = true;
                } else {
                    fireCross = false;
                }
                if (this.collided) {
                    this.collided = false;
                    firePositive = true;
                } else {
                    firePositive = false;
                }
                // Re-arms the negative action for the next exit.
                this.positiveCrossed = true;
            } else {
                // On exit, the cross action fires again if it fired on entry, the negative action
                // fires once, and the positive action is re-armed for the next entry.
                if (!this.negativeCrossed) {
                    this.negativeCrossed = true;
                    fireCross = true;
                } else {
                    fireCross = false;
                }
                if (this.positiveCrossed) {
                    this.positiveCrossed = false;
                    fireNegative = true;
                }
                this.collided = true;
                firePositive = false;
            }
        } else {
            // a crossing is the position moving to the other side of triggerPosition
            if (this.negativeCrossed) {
                // Example: with trigger 0.5, last 0.4 and now 0.6, (-0.1)(0.1) < 0, so the cross
                // fires and disarms. A position exactly at triggerPosition makes the product 0,
                // which does not count.
                if ((this.lastPosition - this.triggerPosition) * (position - this.triggerPosition) < 0.0f) {
                    this.negativeCrossed = false;
                    fireCross = true;
                } else {
                    fireCross = false;
                }
            } else {
                // Re-arming needs distance beyond the slack, so jitter around the trigger cannot
                // fire repeatedly.
                if (Math.abs(position - this.triggerPosition) > this.threshold) {
                    this.negativeCrossed = true;
                }
                fireCross = false;
            }
            if (this.positiveCrossed) {
                float offset = position - this.triggerPosition;
                // Negative fires only for a crossing that ends below triggerPosition, for example
                // 0.6 to 0.4 with trigger 0.5.
                if ((this.lastPosition - this.triggerPosition) * offset < 0.0f && offset < 0.0f) {
                    this.positiveCrossed = false;
                    fireNegative = true;
                }
            } else {
                if (Math.abs(position - this.triggerPosition) > this.threshold) {
                    this.positiveCrossed = true;
                }
            }
            if (this.collided) {
                float offset = position - this.triggerPosition;
                // Positive fires only for a crossing that ends above triggerPosition; otherwise
                // firePositive is cleared here.
                if ((this.lastPosition - this.triggerPosition) * offset < 0.0f && offset > 0.0f) {
                    this.collided = false;
                } else {
                    firePositive = false;
                }
            } else {
                if (Math.abs(position - this.triggerPosition) > this.threshold) {
                    this.collided = true;
                }
                firePositive = false;
            }
        }
        // Stored before any action runs, so the next call measures crossings from this position.
        this.lastPosition = position;
        if (fireNegative || fireCross || firePositive) {
            MotionLayout mlayout = (MotionLayout) v.getParent();
            MotionLayout.i listener = mlayout.O;
            CopyOnWriteArrayList<MotionLayout.i> listeners = mlayout.v0;
            if (listeners != null) {
                for (MotionLayout.i each : listeners) {
                    each.getClass();
                }
            }
        }
        // Actions go to the child with triggerReceiverId in the layout, or to v itself when no
        // receiver is set.
        View triggerView = this.triggerReceiverId == -1 ? v : ((MotionLayout) v.getParent()).findViewById(this.triggerReceiverId);
        // The order is fixed: negative, then positive, then cross. Within each, the method trigger
        // runs before the view-transition id is passed to the layout's C method.
        if (fireNegative) {
            if (this.onNegativeCross != null) {
                fireTrigger(triggerView, this.onNegativeCross);
            }
            if (this.viewTransitionOnNegativeCross != -1) {
                ((MotionLayout) v.getParent()).C(this.viewTransitionOnNegativeCross, triggerView);
            }
        }
        if (firePositive) {
            if (this.onPositiveCross != null) {
                fireTrigger(triggerView, this.onPositiveCross);
            }
            if (this.viewTransitionOnPositiveCross != -1) {
                ((MotionLayout) v.getParent()).C(this.viewTransitionOnPositiveCross, triggerView);
            }
        }
        if (fireCross) {
            if (this.onCross != null) {
                fireTrigger(triggerView, this.onCross);
            }
            if (this.viewTransitionOnCross != -1) {
                ((MotionLayout) v.getParent()).C(this.viewTransitionOnCross, triggerView);
            }
        }
    }

    /**
     * Has two forms. A string starting with '.' applies custom attributes from constraintSets to
     * view through setters. Any other string names a public no-argument method of view, which is
     * called by reflection. Null does nothing.
     */
    public final void fireTrigger(View view, String s) {
        if (s != null) {
            if (s.startsWith(".")) {
                // A lone '.' applies every attribute. Otherwise the rest, lowercased, is a regular
                // expression that must match a whole lowercased key. Example: '.alpha.*' matches
                // 'AlphaStart', but '.alpha' does not.
                boolean typeIs = s.length() == 1;
                if (!typeIs) {
                    s = s.substring(1).toLowerCase(Locale.ROOT);
                }
                for (String str : this.constraintSets.keySet()) {
                    String s2 = str.toLowerCase(Locale.ROOT);
                    if (typeIs || s2.matches(s)) {
                        ConstraintAttribute constraintAttribute = this.constraintSets.get(str);
                        if (constraintAttribute != null) {
                            Class<?> clazz = view.getClass();
                            String name = constraintAttribute.mName;
                            if (!constraintAttribute.mMethod) {
                                name = StringHelper.concat("set", name);
                            }
                            try {
                                // The argument follows the attribute type's ordinal: 0 and 7 pass
                                // an int, 1 and 6 a float, 2 an int color, 3 a new ColorDrawable
                                // of that color, 4 a CharSequence and 5 a boolean. Other ordinals
                                // do nothing. getMethod finds public methods only, and a missing
                                // or failing setter skips just that attribute.
                                switch (constraintAttribute.mType.ordinal()) {
                                    case 0:
                                    case 7:
                                        clazz.getMethod(name, Integer.TYPE).invoke(view, constraintAttribute.mIntegerValue);
                                        break;
                                    case 1:
                                        Method m3 = clazz.getMethod(name, Float.TYPE);
                                        Object[] objArr = new Object[1];
                                        objArr[0] = Float.valueOf(constraintAttribute.mFloatValue);
                                        m3.invoke(view, objArr);
                                        break;
                                    case 2:
                                        clazz.getMethod(name, Integer.TYPE).invoke(view, constraintAttribute.mColorValue);
                                        break;
                                    case 3:
                                        Method m2 = clazz.getMethod(name, Drawable.class);
                                        Object[] objArr2 = new Object[1];
                                        ColorDrawable colorDrawable = new ColorDrawable();
                                        objArr2[0] = colorDrawable;
                                        colorDrawable.setColor(constraintAttribute.mColorValue);
                                        m2.invoke(view, objArr2);
                                        break;
                                    case 4:
                                        Method m4 = clazz.getMethod(name, CharSequence.class);
                                        Object[] objArr3 = new Object[1];
                                        objArr3[0] = constraintAttribute.mStringValue;
                                        m4.invoke(view, objArr3);
                                        break;
                                    case 5:
                                        Method m5 = clazz.getMethod(name, Boolean.TYPE);
                                        Object[] objArr4 = new Object[1];
                                        objArr4[0] = Boolean.valueOf(constraintAttribute.mBooleanValue);
                                        m5.invoke(view, objArr4);
                                        break;
                                    case 6:
                                        Method m6 = clazz.getMethod(name, Float.TYPE);
                                        Object[] objArr5 = new Object[1];
                                        objArr5[0] = Float.valueOf(constraintAttribute.mFloatValue);
                                        m6.invoke(view, objArr5);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                                // attributes without a usable setter are skipped
                            }
                        }
                    }
                }
                // The dot form never falls through to the method-name lookup.
                return;
            }
            Method method = null;
            // A cached null means an earlier lookup failed, so the call returns without retrying
            // it.
            if (this.methodCache.containsKey(s)) {
                method = this.methodCache.get(s);
                if (method == null) {
                    return;
                }
            }
            if (method == null) {
                try {
                    Class<?> cls = view.getClass();
                    Class<?>[] clsArr = new Class[0];
                    Method method2 = cls.getMethod(s, clsArr);
                    this.methodCache.put(s, method2);
                    method = method2;
                } catch (NoSuchMethodException e4) {
                    this.methodCache.put(s, null);
                    view.getClass();
                    ReflectionUtils.describe(view);
                    return;
                }
            }
            // Any exception from the invoked method is caught here, so a failing trigger does not
            // stop triggerIfCrossed from running the remaining actions.
            try {
                Object[] objArr6 = new Object[0];
                method.invoke(view, objArr6);
            } catch (Exception e5) {
                view.getClass();
                ReflectionUtils.describe(view);
            }
        }
    }

    /**
     * Maps styleable attribute indexes to the case numbers switched on in loadFromAttributes; case
     * 3 is never produced.
     */
    public static final class TriggerAttributeMap {
        public static final SparseIntArray keyAttributeMap = new SparseIntArray();

        static {
            keyAttributeMap.append(Styleables.KeyTrigger_framePosition, 8);
            keyAttributeMap.append(Styleables.KeyTrigger_onCross, 4);
            keyAttributeMap.append(Styleables.KeyTrigger_onNegativeCross, 1);
            keyAttributeMap.append(Styleables.KeyTrigger_onPositiveCross, 2);
            keyAttributeMap.append(Styleables.KeyTrigger_motionTarget, 7);
            keyAttributeMap.append(Styleables.KeyTrigger_triggerId, 6);
            keyAttributeMap.append(Styleables.KeyTrigger_triggerSlack, 5);
            keyAttributeMap.append(Styleables.KeyTrigger_motion_triggerOnCollision, 9);
            keyAttributeMap.append(Styleables.KeyTrigger_motion_postLayoutCollision, 10);
            keyAttributeMap.append(Styleables.KeyTrigger_triggerReceiver, 11);
            keyAttributeMap.append(Styleables.KeyTrigger_viewTransitionOnCross, 12);
            keyAttributeMap.append(Styleables.KeyTrigger_viewTransitionOnNegativeCross, 13);
            keyAttributeMap.append(Styleables.KeyTrigger_viewTransitionOnPositiveCross, 14);
        }
    }
}
