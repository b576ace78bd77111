/*
 * Fills the price detail dialog from an OrderPriceBean. setOrderPriceBean stores the bean, raises
 * a dirty bit and schedules a rebind; executeBindings later reads every price, decides each row's
 * visibility and formats each amount as text. The constructor maps all 25 views of the layout into
 * an array and keeps the unnamed rows and amount labels as private fields. It then calls
 * invalidateAll, so the first pass runs even before any bean is set. mDirtyFlags is the state
 * shared between the setter and the binding pass, and the methods read and write it only inside
 * synchronized(this).
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdeto.businessclient.R;

public class DialogPriceDetailBindingImpl extends DialogPriceDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 21 hold the root and the expression-bound views. These three id-only views
        // take slots 22 to 24, and the constructor reads them back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.nestedScrollView, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Rows come in pairs: each LinearLayout at an even slot is a row whose visibility is set, and
     * the TextView at the next slot shows its amount. mboundView1 alone has no row and always
     * shows the base price.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Slot pairs as wired in executeBindings: 2/3 distance, 4/5 weight, 6/7 merchandise, 8/9
     * night, 10/11 appointment, 12/13 festival, 14/15 type, 16/17 weather, 18/19 tip and 20/21
     * reduce.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array. It places the numbered views
     * by their binding tags and the three id-only views through sViewsWithIds.
     */
    public DialogPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the bean is read as a plain object and is not observed.
        // Slot 0 is the ConstraintLayout root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags the layout carried for mapping, so they are not left on the
        // views once the fields are assigned.
        this.dialogPriceDetail.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Runs last, so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 instead of OR-ing it in. executeBindings tests the mask 0x3, so
                // this alone forces every view to be rewritten even when no bean is set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This is the generic entry point keyed by variable id. For id 15 the cast throws
        // ClassCastException if the value is not an OrderPriceBean.
        boolean variableSet = true;
        // 15 is the binding id of the orderPriceBean variable
        if (15 == variableId) {
            setOrderPriceBean((com.valdeto.businessclient.bean.OrderPriceBean) variable);
        }
        else {
            // Any other id is left untouched, and returning false reports that it was not
            // consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderPriceBean(@Nullable com.valdeto.businessclient.bean.OrderPriceBean OrderPriceBean) {
        // The field is written before the flag is raised, so the pass requested below reads the
        // new bean.
        this.mOrderPriceBean = OrderPriceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 15 that the value changed, then schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter call made during this pass sets a fresh bit
        // and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one bean even if the field is replaced
        // meanwhile.
        com.valdeto.businessclient.bean.OrderPriceBean orderPriceBean = mOrderPriceBean;
        java.lang.String orderBasePriceText = null;
        java.lang.String nightPriceText = null;
        java.lang.String appointmentPriceText = null;
        java.lang.String festivalPriceText = null;
        java.lang.String typePriceText = null;
        java.lang.String tipPriceText = null;
        java.lang.String reducePriceText = null;
        java.lang.String merchandisePriceText = null;
        java.lang.String weightPriceText = null;
        java.lang.String weatherPriceText = null;
        java.lang.String distancePriceText = null;
        int nightPriceVisibility = 0;
        int appointmentPriceVisibility = 0;
        int festivalPriceVisibility = 0;
        int typePriceVisibility = 0;
        int tipPriceVisibility = 0;
        int reducePriceVisibility = 0;
        int merchandisePriceVisibility = 0;
        int weightPriceVisibility = 0;
        int weatherPriceVisibility = 0;
        int distancePriceVisibility = 0;

        // The mask 0x3 covers the bean flag and the invalidateAll flag, and either one recomputes
        // all text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                int orderPriceBeanOrderBasePrice = 0;
                int orderPriceBeanNightPrice = 0;
                int orderPriceBeanAppointmentPrice = 0;
                int orderPriceBeanFestivalPrice = 0;
                int orderPriceBeanTypePrice = 0;
                int orderPriceBeanTipPrice = 0;
                int orderPriceBeanReducePrice = 0;
                int orderPriceBeanMerchandisePrice = 0;
                int orderPriceBeanWeightPrice = 0;
                int orderPriceBeanWeatherPrice = 0;
                int orderPriceBeanDistancePrice = 0;

                // With a null bean every price stays 0, so every optional row becomes GONE and
                // every label reads 0.0元.
                if (orderPriceBean != null) {
                    // read orderPriceBean.orderBasePrice
                    orderPriceBeanOrderBasePrice = orderPriceBean.getOrderBasePrice();
                    // read orderPriceBean.nightPrice
                    orderPriceBeanNightPrice = orderPriceBean.getNightPrice();
                    // read orderPriceBean.appointmentPrice
                    orderPriceBeanAppointmentPrice = orderPriceBean.getAppointmentPrice();
                    // read orderPriceBean.festivalPrice
                    orderPriceBeanFestivalPrice = orderPriceBean.getFestivalPrice();
                    // read orderPriceBean.typePrice
                    orderPriceBeanTypePrice = orderPriceBean.getTypePrice();
                    // read orderPriceBean.tipPrice
                    orderPriceBeanTipPrice = orderPriceBean.getTipPrice();
                    // read orderPriceBean.reducePrice
                    orderPriceBeanReducePrice = orderPriceBean.getReducePrice();
                    // read orderPriceBean.merchandisePrice
                    orderPriceBeanMerchandisePrice = orderPriceBean.getMerchandisePrice();
                    // read orderPriceBean.weightPrice
                    orderPriceBeanWeightPrice = orderPriceBean.getWeightPrice();
                    // read orderPriceBean.weatherPrice
                    orderPriceBeanWeatherPrice = orderPriceBean.getWeatherPrice();
                    // read orderPriceBean.distancePrice
                    orderPriceBeanDistancePrice = orderPriceBean.getDistancePrice();
                }

                // Each price sets one of a pair of bits, in the local copy only: the higher bit
                // for a positive amount and the lower one otherwise, for example 0x20 or 0x10 for
                // night. mDirtyFlags is not changed by these.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanNightPrice > 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanAppointmentPrice > 0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanFestivalPrice > 0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanTypePrice > 0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanTipPrice > 0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanReducePrice > 0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanMerchandisePrice > 0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanWeightPrice > 0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanWeatherPrice > 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderPriceBeanDistancePrice > 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // a price row is shown only when its amount is positive
                nightPriceVisibility = orderPriceBeanNightPrice > 0 ? View.VISIBLE : View.GONE;
                // The test is strictly greater than zero, so a negative amount such as -50 hides
                // its row just as 0 does. The base price has no row, so it is always visible.
                appointmentPriceVisibility = orderPriceBeanAppointmentPrice > 0 ? View.VISIBLE : View.GONE;
                festivalPriceVisibility = orderPriceBeanFestivalPrice > 0 ? View.VISIBLE : View.GONE;
                typePriceVisibility = orderPriceBeanTypePrice > 0 ? View.VISIBLE : View.GONE;
                tipPriceVisibility = orderPriceBeanTipPrice > 0 ? View.VISIBLE : View.GONE;
                reducePriceVisibility = orderPriceBeanReducePrice > 0 ? View.VISIBLE : View.GONE;
                merchandisePriceVisibility = orderPriceBeanMerchandisePrice > 0 ? View.VISIBLE : View.GONE;
                weightPriceVisibility = orderPriceBeanWeightPrice > 0 ? View.VISIBLE : View.GONE;
                weatherPriceVisibility = orderPriceBeanWeatherPrice > 0 ? View.VISIBLE : View.GONE;
                distancePriceVisibility = orderPriceBeanDistancePrice > 0 ? View.VISIBLE : View.GONE;

                // prices are held in cents and shown in yuan
                orderBasePriceText = ((float) orderPriceBeanOrderBasePrice) / 100.0F + "元";
                // Worked example: 1250 becomes 12.5F and the text 12.5元. 1200 gives 12.0元 because
                // float-to-string keeps one decimal place, and 5 gives 0.05元.
                nightPriceText = ((float) orderPriceBeanNightPrice) / 100.0F + "元";
                appointmentPriceText = ((float) orderPriceBeanAppointmentPrice) / 100.0F + "元";
                festivalPriceText = ((float) orderPriceBeanFestivalPrice) / 100.0F + "元";
                typePriceText = ((float) orderPriceBeanTypePrice) / 100.0F + "元";
                tipPriceText = ((float) orderPriceBeanTipPrice) / 100.0F + "元";
                reducePriceText = ((float) orderPriceBeanReducePrice) / 100.0F + "元";
                merchandisePriceText = ((float) orderPriceBeanMerchandisePrice) / 100.0F + "元";
                weightPriceText = ((float) orderPriceBeanWeightPrice) / 100.0F + "元";
                weatherPriceText = ((float) orderPriceBeanWeatherPrice) / 100.0F + "元";
                distancePriceText = ((float) orderPriceBeanDistancePrice) / 100.0F + "元";
        }
        // Views are written only when a tracked flag was set in the snapshot. Each row and its
        // label are always updated together in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 has no row to hide, so the base price text is written on every pass.
            TextViewBindingAdapter.setText(this.mboundView1, orderBasePriceText);
            this.mboundView10.setVisibility(appointmentPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, appointmentPriceText);
            this.mboundView12.setVisibility(festivalPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, festivalPriceText);
            this.mboundView14.setVisibility(typePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, typePriceText);
            this.mboundView16.setVisibility(weatherPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, weatherPriceText);
            this.mboundView18.setVisibility(tipPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, tipPriceText);
            // Row 2 pairs with label 3 for distance, and the reduce row 20 pairs with label 21, so
            // the order of these calls does not follow the slot numbers.
            this.mboundView2.setVisibility(distancePriceVisibility);
            this.mboundView20.setVisibility(reducePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, reducePriceText);
            TextViewBindingAdapter.setText(this.mboundView3, distancePriceText);
            this.mboundView4.setVisibility(weightPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, weightPriceText);
            this.mboundView6.setVisibility(merchandisePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, merchandisePriceText);
            this.mboundView8.setVisibility(nightPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, nightPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPriceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
