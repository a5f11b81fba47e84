/*
 * Draws a vertical slot reel as a custom View: the views of a list of slot items are stacked in
 * 175-pixel rows spaced 5 pixels apart. The rows move as a SlotReelScroller reports distances
 * through onScroll, and the list is rotated to wrap the reel once an edge row leaves view. After a
 * scroll started with scroll(y, speed, fixed), the next onFinished runs one more scroll to bring a
 * row to the middle and then reports the slot numbers of the first three items to the
 * OnScrollFinishedListener. setSlotItems must come before measuring, because onMeasure clamps
 * visibleSlotItems and lays out rows from the current item list.
 */
package com.zenvovik.blackjack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zenvovik.blackjack.slot.ISlotMachineItem;
import com.zenvovik.blackjack.slot.SlotReelScroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends View implements SlotReelScroller.ScrollingListener {

    /**
     * Receives the 1-based number given by fillSlotDrawItems; positionNearestMiddleItem calls it
     * three times per stop, once for each of the first three items in current list order.
     */
    interface OnScrollFinishedListener {
        void onWheelFinishedScrolling(int slotPosition);
    }


    /**
     * Inset in pixels between the view edge and the white area; it is also the gap between rows
     * and the top offset of the first row.
     */
    private static final int FRAME_PADDING = 5;


    Paint mWhiteBackgroundPaint;
    /**
     * ARGB stops for both shadow gradients: the first is opaque and the other two have zero alpha,
     * so each shadow fades out toward the middle of the reel.
     */
    private int[] SHADOWS_COLORS = new int[] { 0xFF111111,
                                    		   0x00AAAAAA,
                                    		   0x00AAAAAA };


    int mViewFullWidth;
    int mViewFullHeight;
    int mViewWidth;

    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private Rect mFullViewRect;
    private SlotReelScroller mReelScroller;
    private OnScrollFinishedListener mScrollFinishedListener;

    /**
     * Items in current display order; scroll(delta) rotates this list, and each reset puts index 0
     * in the top row while every item keeps its own slot number.
     */
    List<DrawSlotItem> mSlotItems;

    private Drawable wheelFrame;

    // Count of visible slots
    private int visibleSlotItems = 1;

    // Direction and checking for movements
    private boolean scrollDown = false;
    /**
     * Raised by scroll(y, speed, fixed) and cleared in onFinished, so only the first finish after
     * a requested scroll runs the middle alignment.
     */
    private boolean checkForMiddling = true;

    /**
     * When true, scroll(delta) still resets positions at the wrap points but skips the swaps, so
     * the same items stay in the same rows.
     */
    boolean isFixed = false;
    ArrayList<Integer> posY = new ArrayList<Integer>();

    // Size of each picture
    int itemHeight;
    int itemX;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	init(context);
    }

    /**
     * Runs from every constructor; the scroller gets this view as its listener, so its callbacks
     * arrive in onScroll and onFinished.
     */
    void init(Context context)
    {
    	mFullViewRect = new Rect();
    	mReelScroller = new SlotReelScroller(context,this);

    	mWhiteBackgroundPaint = new Paint();
    	mWhiteBackgroundPaint.setColor(Color.WHITE);

    	topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,SHADOWS_COLORS);
    	bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,SHADOWS_COLORS);

        mSlotItems = new ArrayList<DrawSlotItem>();
    }

    public void setSlotItems(List<ISlotMachineItem> items){
        fillSlotDrawItems(items);
    }

    /**
     * Replaces any previous items and numbers them from 1 in list order, so three items get 1, 2
     * and 3; those numbers move with the items through later rotations.
     */
    void fillSlotDrawItems(List<ISlotMachineItem> slotItems){
        mSlotItems.clear();
        int slotPostion = 1;
        for(ISlotMachineItem item : slotItems){
            mSlotItems.add(new DrawSlotItem(item, slotPostion));
            slotPostion++;
        }
    }

    /*===============================
      Setters
     **===============================*/

    public void setNumberOfVisibleItems(int itemNumber){
        visibleSlotItems = itemNumber;
    }

    /**
     * A zero distance is ignored and leaves isFixed and checkForMiddling unchanged; otherwise the
     * next onFinished will align the reel, and the fixed flag applies to every wrap during this
     * scroll.
     */
    public void scroll(int y, int speed, boolean fixed){
        if(y != 0){
            checkForMiddling = true;
            isFixed = fixed;
            mReelScroller.scroll(y, speed);
        }
    }

    public void setScrollFinishedListener(OnScrollFinishedListener listener){
        mScrollFinishedListener = listener;
    }

    public void setWheelBackground(Drawable resource){
        wheelFrame = resource;
    }

    public void setWheelScrollingDirection(boolean direction){
        scrollDown = direction;
    }


    /*===============================
      Drawings
     **===============================*/

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    	// Set final views according to their measured dimensions
        mViewFullWidth = getDefaultSize(getSuggestedMinimumWidth(),widthMeasureSpec);
        mViewFullHeight = getDefaultSize(getSuggestedMinimumHeight(),heightMeasureSpec);
    	// mViewWidth is the width of the white area and of every item view, so a 300-pixel view
    	// leaves 290; the following steps fix each row at 175 pixels whatever the measured height,
    	// then clamp visibleSlotItems and lay the rows out from the current list.
    	mViewWidth = mViewFullWidth - (2*FRAME_PADDING);

    	// Set height of each slot item
        itemHeight = 175;

        // Set correct visible items size
        setCorrectVisibleItems();

        // Reset slot item positions
        resetSlotItemsPositions(scrollDown);

        itemX = FRAME_PADDING;

    	// Default draw rectangle coordinated
        mFullViewRect.top = FRAME_PADDING;
        mFullViewRect.left = FRAME_PADDING;
        mFullViewRect.right = mViewWidth + FRAME_PADDING;
        // Inset 5 pixels on each side, so a 300 by 600 view gives left 5, top 5, right 295, bottom
        // 595.
        mFullViewRect.bottom = mViewFullHeight - FRAME_PADDING;

        setMeasuredDimension(mViewFullWidth,mViewFullHeight);
    }

    /**
     * Zero, or a count equal to the item count, becomes one less than the item count, so 4 of 4
     * becomes 3; scroll(delta) reads index visibleSlotItems - 1 and positionNearestMiddleItem
     * reads visibleSlotItems, so the value must stay below the item count.
     */
    void setCorrectVisibleItems(){
        if(visibleSlotItems == 0 || visibleSlotItems == mSlotItems.size()){
            visibleSlotItems = mSlotItems.size() - 1;
        }
    }

    /**
     * Paint order decides what covers what: the frame first, then the white inset area, then the
     * items, and the shadows last so they darken the top and bottom rows.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        drawFrame(canvas);

    	canvas.drawRect(mFullViewRect, mWhiteBackgroundPaint);

        drawSlotItems(canvas);

        drawShadows(canvas);
    }

    private void drawSlotItems(Canvas canvas){
        // draw slot items to canvas
        DrawSlotItem drawnItem;
        for(int i = 0; i < mSlotItems.size(); i++){
            drawnItem = mSlotItems.get(i);
                View view = drawnItem.getView();
                // Each view is forced to exactly mViewWidth by 175 pixels on every draw, then
                // painted by moving the canvas to the row top plus padding; save and restore keep
                // one item's offset from shifting the next.
                view.measure(
                        MeasureSpec.makeMeasureSpec(mViewWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
                );
                view.layout(itemX,drawnItem.getY() + FRAME_PADDING,mViewWidth, drawnItem.getY() + itemHeight);
                canvas.save();
                canvas.translate(itemX, drawnItem.getY() + FRAME_PADDING);
                view.draw(canvas);
                canvas.restore();
        }
    }

    private void drawFrame(Canvas canvas){
        if(wheelFrame != null){
            wheelFrame.setBounds(0,0,mViewFullWidth,mViewFullHeight);
            wheelFrame.draw(canvas);
        }
    }

    /**
     * Both gradients are one row tall and span the whole view, frame included, so they cover the
     * top and bottom 175 pixels.
     */
    private void drawShadows(Canvas canvas){
    	// Draw top shadow
    	int shadowHeight = itemHeight;

        topShadow.setBounds(0,0,getWidth(),shadowHeight);
        topShadow.draw(canvas);

        // Draw bottom shadow
        bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(),getHeight());
        bottomShadow.draw(canvas);
    }

    /**
     * Moves every row up by delta, or down when delta is negative, and wraps the reel when an edge
     * row passes out of view. With four items resting at 5, 185, 365 and 545: downward, once item
     * visibleSlotItems - 1 reaches mViewFullHeight the list rotates right; upward, once the top
     * item reaches -175 it rotates left. Either way rows snap back to their rest positions, and
     * any overshoot past the wrap point is dropped.
     */
    public void scroll(int delta){
        int index1 = 0;
        int index2 = 1;

        // Hides the field of the same name; only the sign of this delta chooses the wrap branch.
        boolean scrollDown = delta < 0;

        // Change y values of all slot items
        for (DrawSlotItem item : mSlotItems){
            item.setPosY(item.getY() - delta);
        }

        if(scrollDown){
            if(mSlotItems.get(visibleSlotItems - 1).getY() >= mViewFullHeight){

                // Swap the position of slot items
                while(index2 < mSlotItems.size()){
                    // Adjacent swaps from the back rotate the list right by one, e.g. [A,B,C,D]
                    // becomes [D,A,B,C], so the item before the top comes into view. With isFixed
                    // set, only the positions reset.
                    if(!isFixed) Collections.swap(mSlotItems, mSlotItems.size() - 1 - index1, mSlotItems.size() - 1 - index2);
                    index1++;
                    index2++;
                }

                resetSlotItemsPositions(scrollDown);
            }
        }else{
            if(mSlotItems.get(0).getY() <= -itemHeight){

                // Item rotation movement [shift]
                while(index2 < mSlotItems.size()){
                    // Adjacent swaps from the front rotate the list left by one, so [A,B,C,D]
                    // becomes [B,C,D,A] and the item that scrolled off the top moves to the
                    // bottom.
                    if(!isFixed) Collections.swap(mSlotItems, index1, index2);
                    index1++;
                    index2++;
                }

                resetSlotItemsPositions(scrollDown);
            }
        }
        // Redraws after every delta so onDraw uses the new positions.
        invalidate();
    }


    /**
     * Rest positions start at the padding and step by row height plus padding: 5, 185, 365 and 545
     * for four items. Items take them in list order, so after a rotation each item lands in its
     * new row.
     */
    void resetSlotItemsPositions(boolean scrollDown){
        posY = new ArrayList<Integer>();
        int index = 0;

        for(int i = 0; i < mSlotItems.size(); i++){
            if(i == 0){
                posY.add(FRAME_PADDING);
            }else{
                int newY = posY.get(i - 1) + itemHeight + FRAME_PADDING;
                posY.add(newY);
            }
        }

        for (DrawSlotItem item : mSlotItems){
            item.setPosY(posY.get(index));
            index++;
        }
    }

    @Override
    public void onScroll(int distance) {
        scroll(distance);
    }

    @Override
    public void onFinished() {
    	if(checkForMiddling){
    		positionNearestMiddleItem();
    		// The alignment scroll raises checkForMiddling again, so clearing it afterwards stops
    		// the finish of that scroll from aligning once more.
    		checkForMiddling = false;
    	}
    }


    /*===============================
      Other
     **===============================*/


    private void positionNearestMiddleItem(){

        // middleY is half the height inside the padding, and the offset centers the row of item
        // visibleSlotItems. For a 600-pixel view, middleY is 295 and the target top is 295 - 87 =
        // 208, so an item at 365 asks for a scroll of 157.
        int middleY = mViewFullHeight - FRAME_PADDING*2;
        middleY /= 2;
        int slotyPos = mSlotItems.get(visibleSlotItems).getY() - (middleY - itemHeight / 2);
        scroll(slotyPos, 1000, isFixed);
        // Notify scroll listener
        if(mScrollFinishedListener != null){
            // Reports run right after the alignment scroll is requested and read the list as it
            // stands then; the list needs at least three items, or these lookups throw
            // IndexOutOfBoundsException.
            mScrollFinishedListener.onWheelFinishedScrolling(mSlotItems.get(0).getSlotPosition());
            mScrollFinishedListener.onWheelFinishedScrolling(mSlotItems.get(1).getSlotPosition());
            mScrollFinishedListener.onWheelFinishedScrolling(mSlotItems.get(2).getSlotPosition());
        }

    }

    /**
     * Pairs an item's view with its current row top and its 1-based slot number; positionY is
     * written by scroll(delta) and resetSlotItemsPositions.
     */
    class DrawSlotItem {
        View view;
        int positionY;
        int slotPosition;

        public DrawSlotItem(ISlotMachineItem slotItem, int slotPos){
            view = slotItem.getView();
            slotPosition = slotPos;
        }

        // Setter of position of Y
        public void setPosY(int itemY){
            positionY = itemY;
        }

        // Getter of position of Y
        public int getY(){
            return positionY;
        }

        public View getView(){
            return view;
        }

        public int getSlotPosition(){
            return slotPosition;
        }
    }
}
