/*
 * Turns touch events on a bar/line-style chart into changes of a transform matrix shared with the
 * chart, plus value highlighting and, for combined charts, moving and selecting free markers.
 * onTouch is the entry point: it handles marker hits first, feeds the gesture detector only while
 * mTouchMode is 0, then runs a state machine on mTouchMode that picks drag, single-axis or pinch
 * zoom, or drag-highlighting. Drags and zooms rebuild the matrix from a snapshot taken at
 * touch-down, so each move applies the total offset since the press rather than adding up steps. A
 * fast enough lift from a drag starts a fling, which updateDeceleration advances frame by frame
 * through the same drag path, and the view-port handler refreshes the matrix after each handled
 * event.
 */
package com.github.mikephil.charting.listener;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.SlashFreeMarker;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * mTouchMode values as this class uses them: 0 idle, 1 dragging, 2 and 3 zooming along x or y
 * only, 4 pinch zoom on both axes, 5 after one of several fingers lifted, 7 drag-highlighting, 8
 * adding a marker on the next press, 9 moving a marker. Mode 5 has no move branch and blocks the
 * gesture detector, so the remaining finger does nothing until every finger is up.
 */
public class BarLineChartNewTouchListener extends ChartTouchListener<BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>> {
	 /**
	 * 用于绘制的赋值矩阵
	 */
	private Matrix transformMatrix = new Matrix();

	/**
	 * 触摸事件发生时用于缓存当前的矩阵值
	 */
	private Matrix savedMatrix = new Matrix();

	/**
	 * 按下点坐标
	 */
	private MPPointF touchStartPoint = MPPointF.getInstance(0f, 0f);

	/**
	 * 缩放动作的中心点坐标
	 */
	private MPPointF pinchMidPoint = MPPointF.getInstance(0f, 0f);

	/**
	 * 缩放时x轴的用于对比的初始距离
	 */
	private float startSpanX = 1f;

	/**
	 * 缩放时y轴的用于对比的初始距离
	 */
	private float startSpanY = 1f;

	/**
	 * 缩放动作时，用于存储初始的两点距离
	 */
	private float startPinchDistance = 1f;

	/**
	 * 惯性滑动的上一次事件的时间戳
	 */
	private long lastDecelerationTime = 0;

	/**
	 * 惯性滑动使用的起始按下坐标
	 */
	private MPPointF decelerationPoint = MPPointF.getInstance(0,0);

	/**
	 * 惯性滑动当前速度
	 */
	private MPPointF decelerationVelocity = MPPointF.getInstance(0,0);

	/**
	 * 控制是否触发touch事件
	 */
	private boolean touchEnabled = true;

	/**
	 * 控制是否出于手指按下状态
	 */
	private boolean touchActive = false;

	/**
	 * 手指按下的时间
	 */
	private long lastTouchTime;

	/**
	 * 触发拖动动作的可变距离阈值
	 */
	private float dragTriggerDistance;

	/**
	 * 缩放动作可触发的最小缩放距离
	 */
	private float minPinchDistance;

	/**
	 * 速度跟踪器
	 */
	private VelocityTracker velocityTracker;

	/**
	 * Data set under the latest press or second-finger press; when null, isAxisInverted falls back
	 * to whether any axis of the chart is inverted.
	 */
	private IDataSet touchedDataSet;

	/**
	 * 按下点坐标
	 */
	private MPPointF downPoint = MPPointF.getInstance(0f, 0f);
	//上一次触摸点坐标
	private MPPointF lastTouchPoint = MPPointF.getInstance(0f, 0f);

	/**
	 * 选中的标注
	 */
	private IFreeMarker selectedMarker;

	/**
	 * 点击标注时，记录是否处于点击状态
	 */
	private boolean markerTouched = false;

	/**
	 * 当前是否处于编辑状态
	 */
	private boolean markerAlreadyEditing = false;

	/**
	 * Optional veto consulted by shouldHighlight; while unset, every new x position may be
	 * highlighted.
	 */
	private ShowHighLightListener highlightListener;

	/**
	 * constructor
	 *
	 * @param chart
	 */
	public BarLineChartNewTouchListener(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart,
                                                 Matrix touchMatrix, float dragTriggerDistance) {
		// The chart's own matrix is taken as transformMatrix, so every translate or scale written
		// here is what the chart draws with.
		super(chart);
		this.transformMatrix = touchMatrix;

		// The argument is in dp; storing pixels lets it be compared directly with raw MotionEvent
		// distances in onTouch.
		this.dragTriggerDistance = Utils.convertDpToPixel(dragTriggerDistance);
		// Pinch moves whose finger distance is at or below 3.5 dp in pixels are ignored by
		// performPinchZoom.
		this.minPinchDistance = Utils.convertDpToPixel(3.5f);
	}

	/**
	 * Reads only pointer indices 0 and 1, so the caller must ensure at least two pointers; any
	 * extra fingers are ignored.
	 */
	private static float getXSpan(MotionEvent event) {
		return Math.abs(event.getX(0) - event.getX(1));
	}

	private static float getYSpan(MotionEvent event) {
		return Math.abs(event.getY(0) - event.getY(1));
	}

	/**
	 * 判断某条数据线是否坐标轴镜像
	 *
	 * @return
	 */
	private boolean isAxisInverted() {
		// Uses the touched data set's own axis when one was hit, otherwise any inverted axis
		// counts, so a drag over a non-inverted set keeps its direction.
		return touchedDataSet == null && mChart.isAnyAxisInverted()
				|| (touchedDataSet != null && mChart.isInverted(touchedDataSet.getAxisDependency())) ? true : false;
	}

	/**
	 * 计算触摸动作时的中心点坐标
	 *
	 * @param point 点坐标
	 * @param event 触摸事件
	 */
	private static void calculateMidPoint(MPPointF point, MotionEvent event) {
		// Sums of the first two pointers halved give their midpoint, e.g. x of 100 and 300 give
		// 200; this is the pivot for zooming.
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.x = x / 2f;
		point.y = y / 2f;
	}

	/**
	 * 收录按下事件的信息
	 *
	 * @param event
	 */
	private void saveTouchDown(MotionEvent event) {
		// Snapshot of the matrix that performDrag and performPinchZoom restore before applying the
		// offset or scale measured from this press.
		savedMatrix.set(transformMatrix);
		touchStartPoint.x = event.getX();
		touchStartPoint.y = event.getY();
		// Chosen here so the inversion check during the following drag or zoom refers to the data
		// set first touched.
		touchedDataSet = mChart.getDataSetByTouchPoint(event.getX(), event.getY());
	}

	private void highlightTouch(MotionEvent event) {
		// Clearing touchActive stops a later long press from switching into drag-highlight mode
		// for this touch.
		touchActive = false;
		Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
		// Skips the work when the point maps to nothing or to the same highlight as before;
		// shouldHighlight additionally rejects a new highlight at the same x.
		if (h != null && !h.equalTo(mLastHighlighted)) {
			if(shouldHighlight(h)){
				// set the touch-highlight
				mLastHighlighted = h;
				mChart.highlightValue(h, true);
			}
		}
	}

	/**
	 * 拖动
	 *
	 * @param dx
	 * @param dy
	 */
	private void performDrag(MotionEvent event, float dx, float dy) {
		// Any drag ends the press-and-hold state and passes null to performHighlight before
		// moving.
		touchActive = false;
		performHighlight(null,null);
		mLastGesture = ChartGesture.DRAG;

		// Restoring the snapshot first makes dx and dy total offsets from touchStartPoint; moving
		// 10 then 20 pixels translates by 20, not 30.
		transformMatrix.set(savedMatrix);

		OnChartGestureListener l = mChart.getOnChartGestureListener();

		// check if axis is inverted
		if (isAxisInverted()) {

			// if there is an inverted horizontalbarchart
			if (mChart instanceof HorizontalBarChart) {
				dx = -dx;
			} else {
				dy = -dy;
			}
		}

		transformMatrix.postTranslate(dx, dy);

		if (l != null)
			l.onChartTranslate(event, dx, dy);
	}


	/**
	 * 画布缩放
	 *
	 * @param event
	 */
	private void performPinchZoom(MotionEvent event) {
		// Mode 4 scales by the change in straight-line finger distance, modes 2 and 3 by the
		// change in horizontal or vertical span, each measured against the values saved when the
		// second finger went down.
		if (event.getPointerCount() >= 2) {

			OnChartGestureListener l = mChart.getOnChartGestureListener();
			float totalDist = getPointerDistance(event);

			if (totalDist > minPinchDistance) {

				MPPointF originalCenter = pinchMidPoint;
				// The pivot is converted from screen pixels to content coordinates; the pooled
				// point is recycled at the end of this block.
				MPPointF pinchCenter = convertTouchPoint(originalCenter.x, originalCenter.y);
				ViewPortHandler vph = mChart.getViewPortHandler();
				if (mTouchMode == 4) {
					mLastGesture = ChartGesture.PINCH_ZOOM;

					// Example: fingers start 200 pixels apart and are now 300 apart, so scale is
					// 1.5, a zoom in that is checked against canZoomInMoreX and canZoomInMoreY.
					float scale = totalDist / startPinchDistance;
					boolean isZoomingOut = (scale < 1f);
					boolean canZoomMoreX = isZoomingOut ?
							vph.canZoomOutMoreX() : vph.canZoomInMoreX();
					boolean canZoomMoreY = isZoomingOut ?
							vph.canZoomOutMoreY() : vph.canZoomInMoreY();

					float scaleX = (mChart.isScaleXEnabled() ? scale : 1f);
					float scaleY = (mChart.isScaleYEnabled() ? scale : 1f);

					// Applied when at least one axis still has room; an axis whose scaling is
					// disabled keeps factor 1.
					if (canZoomMoreY || canZoomMoreX) {
						transformMatrix.set(savedMatrix);
						transformMatrix.postScale(scaleX, scaleY, pinchCenter.x, pinchCenter.y);

						if (l != null)
							l.onChartScale(event, scaleX, scaleY);
					}

				} else if (mTouchMode == 2 && mChart.isScaleXEnabled()) {
					mLastGesture = ChartGesture.X_ZOOM;
					float xDist = getXSpan(event);
					float scaleX = xDist / startSpanX;
					boolean isZoomingOut = (scaleX < 1f);

					boolean canZoomMoreX = isZoomingOut ?
							vph.canZoomOutMoreX() : vph.canZoomInMoreX();

					if (canZoomMoreX) {
						transformMatrix.set(savedMatrix);
						transformMatrix.postScale(scaleX, 1f, pinchCenter.x, pinchCenter.y);

						if (l != null)
							l.onChartScale(event, scaleX, 1f);
					}
				} else if (mTouchMode == 3 && mChart.isScaleYEnabled()) {
					mLastGesture = ChartGesture.Y_ZOOM;

					float yDist = getYSpan(event);
					float scaleY = yDist / startSpanY;
					boolean isZoomingOut = (scaleY < 1f);
					boolean canZoomMoreY = isZoomingOut ?
							vph.canZoomOutMoreY() : vph.canZoomInMoreY();

					if (canZoomMoreY) {
						transformMatrix.set(savedMatrix);
						transformMatrix.postScale(1f, scaleY, pinchCenter.x, pinchCenter.y);

						if (l != null)
							l.onChartScale(event, 1f, scaleY);
					}
				}
				MPPointF.recycleInstance(pinchCenter);
			}
		}
	}

	/**
	 * Euclidean distance between the first two pointers, e.g. offsets of 30 and 40 pixels give 50.
	 */
	private static float getPointerDistance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	public interface ShowHighLightListener{
		/**
		 * 拖动过程中是否显示高亮
		 * @param xIndex
		 * @return
		 */
		boolean showHighLight(int xIndex);
	}

	/**
	 * Rejects a null highlight and one at the same x as the current highlight, so dragging within
	 * one x does not re-highlight; otherwise the listener decides using the x cut to an int, e.g.
	 * 3.7 becomes 3.
	 */
	private boolean shouldHighlight(Highlight h){
		if(h == null){
			return false;
		}
		if(mLastHighlighted != null && h.getX() == mLastHighlighted.getX()){
			return false;
		}
		int xIndex = (int)h.getX();
		if(highlightListener != null){
			return highlightListener.showHighLight(xIndex);
		}
		return true;
	}

	/**
	 * Advances one fling frame: velocity decays by the friction coefficient, position moves by
	 * velocity times elapsed seconds, and the chart is dragged from touchStartPoint to that
	 * position using the matrix saved at press.
	 */
	public void updateDeceleration() {
		if ((decelerationVelocity.x != 0f || decelerationVelocity.y != 0f) && touchEnabled) {
			final long currentTime = AnimationUtils.currentAnimationTimeMillis();

			// Example with coefficient 0.9, 1000 px/s and 16 ms since the last frame: velocity
			// becomes 900 and the point moves 900 times 0.016, 14.4 pixels.
			decelerationVelocity.x *= mChart.getDragDecelerationFrictionCoef();
			decelerationVelocity.y *= mChart.getDragDecelerationFrictionCoef();

			final float timeInterval = (float) (currentTime - lastDecelerationTime) / 1000f;

			float distanceX = decelerationVelocity.x * timeInterval;
			float distanceY = decelerationVelocity.y * timeInterval;

			decelerationPoint.x += distanceX;
			decelerationPoint.y += distanceY;
			// A synthetic move event is built only so performDrag and the gesture listener get an
			// event; it is recycled right after use.
			MotionEvent event = MotionEvent.obtain(
					currentTime, currentTime, MotionEvent.ACTION_MOVE,
				decelerationPoint.x,
				decelerationPoint.y, 0);

			performDrag(event, mChart.isDragXEnabled() ? decelerationPoint.x - touchStartPoint.x : 0,
					mChart.isDragYEnabled() ? decelerationPoint.y - touchStartPoint.y : 0);

			event.recycle();
			// Refresh is called with false here, while onTouch and refreshMatrix pass true.
			transformMatrix = mChart.getViewPortHandler().refresh(transformMatrix, mChart, false);

			lastDecelerationTime = currentTime;

			// Keeps requesting frames until both velocity components fall below 0.01 px/s; then
			// offsets are recalculated, velocity cleared and the listener told the fling stopped.
			if (Math.abs(decelerationVelocity.x) >= 0.01 || Math.abs(decelerationVelocity.y) >= 0.01)
				Utils.postInvalidateOnAnimation(mChart);
			else {
				mChart.calculateOffsets();
				mChart.postInvalidate();
				resetVelocity();

				OnChartGestureListener l = mChart.getOnChartGestureListener();
				if (l != null) {
					l.onChartStopDeceleration();
				}
			}
		}
	}

	/**
	 * 按压点坐标转换为画布实际坐标
	 *
	 * @param touchX
	 * @param touchY
	 * @return
	 */
	public MPPointF convertTouchPoint(float touchX, float touchY) {
		// Returns a pooled point with x measured from the content's left edge and y negated,
		// measured from the content bottom normally or from the content top when the axis is
		// inverted; callers recycle it.
		ViewPortHandler vph = mChart.getViewPortHandler();

		return MPPointF.getInstance(
				touchX - vph.offsetLeft(),
				isAxisInverted() ? -(touchY - vph.offsetTop()) : - ((mChart.getMeasuredHeight()) - touchY - vph.offsetBottom()));
	}

	public Matrix getTouchMatrix() {
		return transformMatrix;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void refreshMatrix() {
		// Unlike the fling path, this refresh passes true, matching what onTouch does after each
		// event.
		transformMatrix = mChart.getViewPortHandler().refresh(transformMatrix, mChart, true);
	}

	public void setDragTriggerDistance(float dragTriggerDistance) {
		// Converted from dp as in the constructor, so callers pass dp, not pixels.
		this.dragTriggerDistance = Utils.convertDpToPixel(dragTriggerDistance);
	}

	public void setTouchEnabled(boolean enabled) {
		this.touchEnabled = enabled;
	}

	public void setHighlightListener(ShowHighLightListener listener){
		this.highlightListener = listener;
	}

	public void resetVelocity(){
		// Zero velocity ends updateDeceleration at its first check and lets onLongPress enter
		// drag-highlight mode.
		decelerationVelocity.x = 0f;
		decelerationVelocity.y = 0f;
	}


	@Override
	public boolean onDoubleTap(MotionEvent e) {

		mLastGesture = ChartGesture.DOUBLE_TAP;
		OnChartGestureListener l = mChart.getOnChartGestureListener();
		if (l != null) {
			l.onChartDoubleTapped(e);
		}

		// Zooms in by a factor of 1.4 on each axis whose scaling is enabled, around the tapped
		// point, and only when the data has entries.
		if (mChart.isDoubleTapToZoomEnabled() && ((BarLineScatterCandleBubbleData) mChart.getData()).getEntryCount() > 0) {

			MPPointF p = convertTouchPoint(e.getX(), e.getY());

			mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f, p.x, p.y);

			if (mChart.isLogEnabled())
				Log.i("BarlineChartTouch", "Double-Tap, Zooming In, x: " + p.x + ", y: " + p.y);

			MPPointF.recycleInstance(p);
		}

		return super.onDoubleTap(e);
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return super.onDoubleTapEvent(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		mLastGesture = ChartGesture.FLING;

		OnChartGestureListener l = mChart.getOnChartGestureListener();
		if (l != null) {
			l.onChartFling(e1, e2, velocityX, velocityY);
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// A long press enters drag-highlight mode 7 only when no fling is running and no drag,
		// highlight or finger lift has cleared touchActive since the press; either way the
		// listener is told.
		if(decelerationVelocity != null && decelerationVelocity.x == 0 && decelerationVelocity.y == 0) {
			if(touchActive){
				// 进入长按拖拽高亮模式
				mTouchMode = 7;
				mLastGesture = ChartGesture.LONG_PRESS;
				highlightTouch(e);
				OnChartGestureListener l = mChart.getOnChartGestureListener();
				if (l != null) {
					l.onChartLongPressed(e);
				}
				return;
			}
		}
		mLastGesture = ChartGesture.LONG_PRESS;

		OnChartGestureListener l = mChart.getOnChartGestureListener();
		if (l != null) {
			l.onChartLongPressed(e);
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		mLastGesture = ChartGesture.SINGLE_TAP;

		OnChartGestureListener l = mChart.getOnChartGestureListener();
		if (l != null) {
			l.onChartSingleTapped(e);
		}

		// With per-tap highlighting off the tap is reported but nothing is highlighted or cleared.
		if (!mChart.isHighlightPerTapEnabled()) {
			return false;
		}

		Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());

		// A tap on a new x highlights it; a tap on nothing or on the already highlighted x passes
		// nulls to performHighlight.
		if (shouldHighlight(h))
			performHighlight(h,e);
		else
			performHighlight(null,null);
		return super.onSingleTapUp(e);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Returning true while disabled still claims the event stream, so the view does not pass
		// the touch on.
		if (!touchEnabled) {
			// 禁用touch时仍消费触摸事件
			return true;
		}

		// Created lazily on the first event and released on cancel or on the final lift, so each
		// touch sequence gets a fresh tracker.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}

		velocityTracker.addMovement(event);

		if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {

			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
		}

		if(mChart instanceof CombinedChart){
			CombinedChart chart = (CombinedChart)mChart;
			// Marker bounds and positions are mapped through the transformer of the axis given by
			// the touch-to-marker listener, or the left axis if there is none.
			Transformer transformer = chart.getTransformer(chart.getTouchToBeMarkerListener() != null ? chart.getTouchToBeMarkerListener().getAxisDependency() : YAxis.AxisDependency.LEFT);

			//处于添加标注模式时，在按下位置添加自由标注
			if(mTouchMode == 8){
				// In add-marker mode a press creates the marker at the finger and falls back to
				// mode 0; markerTouched keeps the lift of this same press from counting as a click
				// on the new marker.
				int action = event.getAction() &  MotionEvent.ACTION_MASK;
				if(action == MotionEvent.ACTION_DOWN){
					IFreeMarker marker = chart.addFreeMarkerByTouchPoint(event.getX(), event.getY());
					transformMatrix = mChart.getViewPortHandler().refresh(transformMatrix, mChart, true);
					mTouchMode = 0;
					markerTouched = true;
					if(mTouchModeChangeListener != null){
						mTouchModeChangeListener.touchModeChange(0,marker,true);
					}
				}
			}

			// 9：拖动标注模式
			if(mTouchMode == 0 || mTouchMode == 9) {
				int action = event.getAction() & MotionEvent.ACTION_MASK;
				//首先判断是否点击或者移动了标注
				switch (action){
					case MotionEvent.ACTION_DOWN:{
						downPoint.x = event.getX();
						downPoint.y = event.getY();
						lastTouchPoint.x = event.getX();
						lastTouchPoint.y = event.getY();
						selectedMarker = null;
						List<IFreeMarker> markers = chart.getOtherMarkers();
						if(markers != null && markers.size() > 0){
							// The first marker in list order whose bounds contain the press wins;
							// its edit flag is set now so the next move drags it.
							for(IFreeMarker marker :markers){
								if(marker.isInBound(event.getX(),event.getY(), transformer)){
									selectedMarker = marker;
									//标识当前滑动类型
									if(selectedMarker.getType() == IFreeMarker.FreeMarkerType.Slash){
										SlashFreeMarker slashMarker = (SlashFreeMarker)selectedMarker;
										//判断是否滑动的是端点，并指出指定
										if(slashMarker.isInRightBound(event.getX(), event.getY(), transformer)){
											slashMarker.setHighlightEnabled(true);
											slashMarker.setShowEndpoints(false);
										}else if(slashMarker.isInLeftBound(event.getX(), event.getY(), transformer)){
											slashMarker.setHighlightEnabled(false);
											slashMarker.setShowEndpoints(true);
										}else{
											slashMarker.setHighlightEnabled(false);
											slashMarker.setShowEndpoints(false);
										}
									}
									mTouchMode = 9;
									if(mTouchModeChangeListener != null){
										mTouchModeChangeListener.touchModeChange(9,selectedMarker,markerTouched);
									}
									selectedMarker.setEditEnable(true);
									break;
								}
							}
						}
						if(selectedMarker != null){
							// Pressing a marker other than the current edit marker makes it
							// current and disables the previous one; pressing the current one
							// again sets markerAlreadyEditing, which the lift uses to toggle
							// editing.
							if(!selectedMarker.equals(chart.getCurrentEditMarker())){
								//之前的设置为不可编辑
								if(chart.getCurrentEditMarker() != null){
									chart.getCurrentEditMarker().setEditEnable(false);
								}
								chart.setCurrentEditMarker(selectedMarker);
								markerAlreadyEditing = false;
								transformMatrix = mChart.getViewPortHandler().refresh(transformMatrix, mChart, true);
							}else{
								markerAlreadyEditing = true;
							}
						}
					}break;
					case MotionEvent.ACTION_MOVE:{
						//处于移动标注的状态
						if(selectedMarker != null && selectedMarker.isEditEnable()){
							mTouchMode = 9;
							float dx = event.getX() - lastTouchPoint.x;
							float dy = event.getY() - lastTouchPoint.y;
							lastTouchPoint.x = event.getX();
							lastTouchPoint.y = event.getY();
							MPPointF lPoint = selectedMarker.getLeftPoint();
							MPPointF rPoint = selectedMarker.getRightPoint();
							//获取坐标
							MPPointD realPointL = transformer.getPixelForValues(lPoint.x, lPoint.y);
							MPPointD realPointR = transformer.getPixelForValues(rPoint.x, rPoint.y);
							realPointL.x += dx;
							realPointL.y += dy;
							realPointR.x += dx;
							realPointR.y += dy;
							if(selectedMarker.getType() == IFreeMarker.FreeMarkerType.Text){
								chart.setMarkValueByTouchPoint((float)realPointL.x,(float)realPointL.y,selectedMarker, IFreeMarker.PointType.Left);
							}else if(selectedMarker.getType() == IFreeMarker.FreeMarkerType.Slash) {
								SlashFreeMarker slashMarker = (SlashFreeMarker)selectedMarker;
								if(slashMarker.isHighlightEnabled()){
									chart.setMarkValueByTouchPoint((float)realPointR.x,(float)realPointR.y,selectedMarker, IFreeMarker.PointType.Right);
								}else if(slashMarker.isShowEndpoints()){
									chart.setMarkValueByTouchPoint((float)realPointL.x,(float)realPointL.y,selectedMarker, IFreeMarker.PointType.Left);
								}else{
									chart.setMarkValueByTouchPoint((float)realPointR.x,(float)realPointR.y,selectedMarker, IFreeMarker.PointType.Right);
									chart.setMarkValueByTouchPoint((float)realPointL.x,(float)realPointL.y,selectedMarker, IFreeMarker.PointType.Left);
								}
							}else{
								chart.setMarkValueByTouchPoint((float)realPointL.x,(float)realPointL.y,selectedMarker, IFreeMarker.PointType.Left);
							}
							transformMatrix = mChart.getViewPortHandler().refresh(transformMatrix, mChart, true);
							// Returning here skips the gesture detector, the chart drag and zoom
							// logic and the final refresh, so the chart does not pan while a
							// marker moves.
							return true;
						}else{
							mTouchMode = 0;
						}
					}break;
					case MotionEvent.ACTION_UP:{
						if (selectedMarker != null) {
							// A lift at the press point counts as a click; touchStartPoint is set
							// by saveTouchDown during the press, later in this method.
							if (PointUtils.isSamePoint(new MPPointF(event.getX(),event.getY()), touchStartPoint) && !markerTouched) {
								if(selectedMarker.onClick(touchStartPoint.x, touchStartPoint.y, transformer)){
									if(markerAlreadyEditing){
										//点击了两次，切换状态
										selectedMarker.setEditEnable(!selectedMarker.isEditEnable());
										if(selectedMarker.isEditEnable()){
											chart.setCurrentEditMarker(selectedMarker);
											if(mTouchModeChangeListener != null){
												mTouchModeChangeListener.clickToEnediable(mTouchMode,selectedMarker,true);
											}
										}else{
											chart.setCurrentEditMarker(null);
											if(mTouchModeChangeListener != null){
												mTouchModeChangeListener.clickToEnediable(mTouchMode,selectedMarker,false);
											}
										}
									}else{
										if(mTouchModeChangeListener != null){
											mTouchModeChangeListener.clickToEnediable(mTouchMode,selectedMarker,true);
										}
									}
								}
							}
						}else{
							if(PointUtils.isSamePoint(new MPPointF(event.getX(), event.getY()),touchStartPoint)){
								if(mTouchModeChangeListener != null){
									mTouchModeChangeListener.clickEmpty(event.getX(), event.getY());
								}
							}
						}
						// Marker selection state lasts for one press only and is cleared on every
						// lift.
						selectedMarker = null;
						markerTouched = false;
						markerAlreadyEditing = false;
						if(mTouchMode == 9){
							mTouchMode = 0;
						}
					}break;
					case MotionEvent.ACTION_CANCEL:{
						selectedMarker = null;
						if(mTouchMode == 9){
							mTouchMode = 0;
						}
					}break;
				}
			}
		}

		//不是拖动标签的条件分支，进行一般的图表手势处理
		if(mTouchMode == 0) {
			//用安卓的GestureDetector对象来处理触摸事件
			mGestureDetector.onTouchEvent(event);
		}

		// With drag and both axis scales disabled, the drag and zoom state machine is skipped
		// entirely.
		if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled())
			return true;

		switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN:
				touchActive = true;
				// Press time is compared against 500 ms in the move branch before
				// drag-highlighting starts.
				lastTouchTime = System.currentTimeMillis();
				startAction(event);
				// A new press stops any running fling before the press position and matrix are
				// saved.
				resetVelocity();
				OnChartGestureListener l = mChart.getOnChartGestureListener();
				if (l != null) {
					l.onChartStopDeceleration();
				}
				saveTouchDown(event);
				break;

			case MotionEvent.ACTION_POINTER_DOWN:

				touchActive = true;
				if (event.getPointerCount() >= 2) {

					// The snapshot is retaken at the second finger so the zoom scales from the
					// matrix as it stands now, including any drag already applied.
					mChart.disableScroll();

					// get the distance between the pointers on the x-axis
					saveTouchDown(event);
					startSpanX = getXSpan(event);

					// get the distance between the pointers on the y-axis
					startSpanY = getYSpan(event);

					// get the distance between the pointers
					startPinchDistance = getPointerDistance(event);

					// Fingers 10 pixels or less apart keep the current mode. Without pinch zoom,
					// the single enabled axis is used; if both or neither are enabled the larger
					// span wins, e.g. spans 300 and 100 choose mode 2.
					if (startPinchDistance > 10f) {

						if (mChart.isPinchZoomEnabled()) {
							mTouchMode = 4;
						} else {

							if (mChart.isScaleXEnabled() != mChart.isScaleYEnabled()) {
								mTouchMode = mChart.isScaleXEnabled() ? 2 : 3;
							} else {
								mTouchMode = startSpanX > startSpanY ? 2 : 3;
							}
						}
					}

					// calculate the focus point of the two pointers
					calculateMidPoint(pinchMidPoint, event);
				}
				break;

			case MotionEvent.ACTION_MOVE:
				if (mTouchMode == 1) {

					mChart.disableScroll();

					// Axes with dragging disabled get offset 0 so the chart moves only along
					// allowed directions.
					performDrag(event, mChart.isDragXEnabled() ? event.getX() - touchStartPoint.x : 0f,
							mChart.isDragYEnabled() ? event.getY() - touchStartPoint.y : 0f);

				} else if (mTouchMode == 2 || mTouchMode == 3 || mTouchMode == 4) {

					mChart.disableScroll();

					if (mChart.isScaleXEnabled() || mChart.isScaleYEnabled())
						performPinchZoom(event);

				} else if (mTouchMode == 0
						&& Math.abs(distance(event.getX(), touchStartPoint.x,
						event.getY(), touchStartPoint.y)) > dragTriggerDistance
						&& mChart.isDragEnabled()) {

					// Panning is possible only when zoomed in or when a drag offset exists;
					// otherwise the move may turn into drag-highlighting.
					final boolean shouldPan =  !mChart.isFullyZoomedOut()
							|| !mChart.hasNoDragOffset();

					if (shouldPan) {
						float distanceX = Math.abs(event.getX() - touchStartPoint.x);
						float distanceY = Math.abs(event.getY() - touchStartPoint.y);

						// Disable dragging in a direction that's disallowed
						if ((mChart.isDragXEnabled() || distanceY >= distanceX)
								&& (mChart.isDragYEnabled() || distanceY <= distanceX)) {
							mLastGesture = ChartGesture.DRAG;
							mTouchMode = 1;
						}

					} else {

						if (mChart.isHighlightPerDragEnabled()) {
							mLastGesture = ChartGesture.DRAG;
							// Highlighting by drag needs the finger down for over 500 ms; earlier
							// moves do nothing while the chart cannot pan.
							if (System.currentTimeMillis() - lastTouchTime > 500){
								mTouchMode = 7;
								highlightTouch(event);
							}
						}
					}
				} else if(mTouchMode == 7){
					// 长按拖拽，一直拖动高亮的数据
					if (mChart.isHighlightPerDragEnabled()) {
						highlightTouch(event);
					}
				}
				break;

			case MotionEvent.ACTION_UP:
				final VelocityTracker velocityTracker = this.velocityTracker;
				final int pointerId = event.getPointerId(0);
				// Velocity is in pixels per second, capped at the platform maximum fling velocity.
				velocityTracker.computeCurrentVelocity(1000, Utils.getMaximumFlingVelocity());
				final float velocityY = velocityTracker.getYVelocity(pointerId);
				final float velocityX = velocityTracker.getXVelocity(pointerId);

				// A fling starts only from an active drag faster than the minimum fling velocity
				// on either axis, and only with drag deceleration enabled.
				if ((Math.abs(velocityX) > Utils.getMinimumFlingVelocity() ||
						Math.abs(velocityY) > Utils.getMinimumFlingVelocity()) &&
						mTouchMode == 1 &&
						mChart.isDragDecelerationEnabled()) {

					//直接触发惯性滑动
					resetVelocity();

					OnChartGestureListener l1 = mChart.getOnChartGestureListener();
					if (l1 != null) {
						l1.onChartStopDeceleration();
					}

					// The start time gives updateDeceleration the length of its first frame.
					lastDecelerationTime = AnimationUtils.currentAnimationTimeMillis();

					decelerationPoint.x = event.getX();
					decelerationPoint.y = event.getY();

					decelerationVelocity.x = velocityX;
					decelerationVelocity.y = velocityY;

					Utils.postInvalidateOnAnimation(mChart);


				}

				// Mode 5 is included because a pinch ends with one finger lifting first, which
				// sets it, so offsets are recalculated once the last finger leaves.
				if (mTouchMode == 2 ||
						mTouchMode == 3 ||
						mTouchMode == 4 ||
						mTouchMode == 5) {

					// 缩放、扩展或放大，完成时重新设置偏移
					mChart.calculateOffsets();
					mChart.postInvalidate();
				}

				mTouchMode = 0;
				mChart.enableScroll();

				if (velocityTracker != null) {
					velocityTracker.recycle();
					this.velocityTracker = null;
				}

				mChart.getViewPortHandler().contentLeft();

				event.getX();
				// A press with no drag, highlight or finger lift still has touchActive set, so a
				// highlight set by a tap in onSingleTapUp stays; other gestures pass nulls to
				// performHighlight.
				if(!touchActive){
					performHighlight(null,null);
				}
				endAction(event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				Utils.velocityTrackerPointerUpCleanUpIfNecessary(event, this.velocityTracker);
				// Freezes the gesture for the remaining finger so it does not jump into a drag
				// measured from the old press point.
				mTouchMode = 5;
				performHighlight(null,null);
				touchActive = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				mTouchMode = 0;
				performHighlight(null,null);
				touchActive = false;
				endAction(event);
				break;
		}
		// 能走到这，说明一定有touch事件，也就是所有不能拦截事件必须return true
		transformMatrix = mChart.getViewPortHandler().refresh(transformMatrix, mChart, true); 
		return true; 
	}
}
