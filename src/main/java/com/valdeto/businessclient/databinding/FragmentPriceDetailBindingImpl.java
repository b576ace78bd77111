/*
 * Fills a price breakdown screen from an OrderPriceBean and a weight. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings then takes those bits under a
 * lock and recomputes only what they cover. Each price row is a LinearLayout and its TextView. The
 * integer amount is divided by 100 and shown with a suffix, and the row is hidden unless the
 * amount is positive. The total and base price are always shown. One separate line joins the
 * distance from the bean with the weight, each divided by 1000. A change to the weight alone
 * updates only that line.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.OrderPriceBean;

public class FragmentPriceDetailBindingImpl extends FragmentPriceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; only iv_back is found by id, and it goes into slot 24,
        // the last of the 25 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 24);
    }

    /**
     * -1 sets every bit, so the first pass computes everything even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final LinearLayout mboundView20;
    private final TextView mboundView21;
    private final LinearLayout mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;

    public FragmentPriceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 0 to 23 are the tagged rows and texts, and slot 24 is the back ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 24 is handed to the base class as ivBack.
        super(bindingComponent, root, 0
              , (ImageView) bindings[24]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone falls inside both the 0x5 and 0x7 masks, so a full invalidation
            // refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: orderPriceBean, 27: weight
        if (15 == variableId) {
            setOrderPriceBean((OrderPriceBean) variable);
        }
        else if (27 == variableId) {
            // weight is a boxed Integer, so null is accepted here and turned into 0 later.
            setWeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderPriceBean(@Nullable OrderPriceBean OrderPriceBean) {
        this.mOrderPriceBean = OrderPriceBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setWeight(@Nullable Integer Weight) {
        // Sets bit 0x2, which only the 0x7 mask covers, so this change alone refreshes just the
        // distance and weight line.
        this.mWeight = Weight;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a setter call made during this pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPriceBean orderPriceBean = mOrderPriceBean;
        Integer weight = mWeight;
        String totalPriceText = null;
        String distanceWeightText = null;
        String orderBasePriceText = null;
        String distancePriceText = null;
        String weightPriceText = null;
        String merchandisePriceText = null;
        String nightPriceText = null;
        String appointmentPriceText = null;
        String festivalPriceText = null;
        String typePriceText = null;
        String weatherPriceText = null;
        String tipPriceText = null;
        String reducePriceText = null;
        int distancePriceVisibility = 0;
        int weightPriceVisibility = 0;
        int merchandisePriceVisibility = 0;
        int nightPriceVisibility = 0;
        int appointmentPriceVisibility = 0;
        int festivalPriceVisibility = 0;
        int typePriceVisibility = 0;
        int weatherPriceVisibility = 0;
        int tipPriceVisibility = 0;
        int reducePriceVisibility = 0;

        // Mask 0x7 means any input changed, because the distance and weight line reads both the
        // bean and the weight.
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 means the bean changed or invalidateAll ran. A change to the weight alone
            // skips this block and leaves the price views as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                int festivalPrice = 0;
                int typePrice = 0;
                int reducePrice = 0;
                int merchandisePrice = 0;
                int weightPrice = 0;
                int distancePrice = 0;
                int orderBasePrice = 0;
                int totalPrice = 0;
                int nightPrice = 0;
                int appointmentPrice = 0;
                int tipPrice = 0;
                int weatherPrice = 0;

                // With a null bean every amount stays 0, so every optional row is hidden and each
                // text reads "0.0元".
                if (orderPriceBean != null) {
                    festivalPrice = orderPriceBean.getFestivalPrice();
                    typePrice = orderPriceBean.getTypePrice();
                    reducePrice = orderPriceBean.getReducePrice();
                    merchandisePrice = orderPriceBean.getMerchandisePrice();
                    weightPrice = orderPriceBean.getWeightPrice();
                    distancePrice = orderPriceBean.getDistancePrice();
                    orderBasePrice = orderPriceBean.getOrderBasePrice();
                    totalPrice = orderPriceBean.getTotalPrice();
                    nightPrice = orderPriceBean.getNightPrice();
                    appointmentPrice = orderPriceBean.getAppointmentPrice();
                    tipPrice = orderPriceBean.getTipPrice();
                    weatherPrice = orderPriceBean.getWeatherPrice();
                }

                // The test is strictly greater than zero, so a zero or negative amount hides its
                // row.
                boolean hasFestivalPrice = festivalPrice > 0;
                boolean hasTypePrice = typePrice > 0;
                boolean hasReducePrice = reducePrice > 0;
                boolean hasMerchandisePrice = merchandisePrice > 0;
                boolean hasWeightPrice = weightPrice > 0;
                boolean hasDistancePrice = distancePrice > 0;
                boolean hasNightPrice = nightPrice > 0;
                boolean hasAppointmentPrice = appointmentPrice > 0;
                boolean hasTipPrice = tipPrice > 0;
                boolean hasWeatherPrice = weatherPrice > 0;

                dirtyFlags |= hasFestivalPrice ? 0x100000L : 0x80000L;
                dirtyFlags |= hasTypePrice ? 0x40L : 0x20L;
                dirtyFlags |= hasReducePrice ? 0x400000L : 0x200000L;
                dirtyFlags |= hasMerchandisePrice ? 0x10L : 0x8L;
                dirtyFlags |= hasWeightPrice ? 0x4000L : 0x2000L;
                dirtyFlags |= hasDistancePrice ? 0x10000L : 0x8000L;
                dirtyFlags |= hasNightPrice ? 0x1000L : 0x800L;
                dirtyFlags |= hasAppointmentPrice ? 0x400L : 0x200L;
                dirtyFlags |= hasTipPrice ? 0x100L : 0x80L;
                dirtyFlags |= hasWeatherPrice ? 0x40000L : 0x20000L;

                // a price row is only shown when its amount is positive
                festivalPriceVisibility = hasFestivalPrice ? View.VISIBLE : View.GONE;
                typePriceVisibility = hasTypePrice ? View.VISIBLE : View.GONE;
                reducePriceVisibility = hasReducePrice ? View.VISIBLE : View.GONE;
                merchandisePriceVisibility = hasMerchandisePrice ? View.VISIBLE : View.GONE;
                weightPriceVisibility = hasWeightPrice ? View.VISIBLE : View.GONE;
                distancePriceVisibility = hasDistancePrice ? View.VISIBLE : View.GONE;
                nightPriceVisibility = hasNightPrice ? View.VISIBLE : View.GONE;
                appointmentPriceVisibility = hasAppointmentPrice ? View.VISIBLE : View.GONE;
                tipPriceVisibility = hasTipPrice ? View.VISIBLE : View.GONE;
                weatherPriceVisibility = hasWeatherPrice ? View.VISIBLE : View.GONE;

                // prices are given in fen, shown in yuan
                festivalPriceText = festivalPrice / 100f + "元";
                // Dividing by 100f gives a float, so the text always has a decimal point: 1250
                // becomes "12.5元" and 100 becomes "1.0元".
                typePriceText = typePrice / 100f + "元";
                // A minus sign is put in front, so 500 shows as "-5.0元" even though the stored
                // value is positive.
                reducePriceText = "-" + reducePrice / 100f + "元";
                merchandisePriceText = merchandisePrice / 100f + "元";
                weightPriceText = weightPrice / 100f + "元";
                distancePriceText = distancePrice / 100f + "元";
                orderBasePriceText = orderBasePrice / 100f + "元";
                // The total has no unit suffix: 3000 becomes "30.0".
                totalPriceText = "" + totalPrice / 100f;
                nightPriceText = nightPrice / 100f + "元";
                appointmentPriceText = appointmentPrice / 100f + "元";
                // A plus sign is put in front, so 200 shows as "+2.0元".
                tipPriceText = "+" + tipPrice / 100f + "元";
                weatherPriceText = weatherPrice / 100f + "元";
            }

            // Read outside the 0x5 block because a change to the weight alone also has to rebuild
            // this line.
            int distance = 0;
            if (orderPriceBean != null) {
                distance = orderPriceBean.getDistance();
            }
            // A null weight becomes 0, so 3500 and null give "3.5km | 0.0公斤".
            int weightValue = ViewDataBinding.safeUnbox(weight);
            // distance is given in metres, weight in grams
            distanceWeightText = distance / 1000f + "km | " + weightValue / 1000f + "公斤";
        }
        // Each optional row sets the visibility on its LinearLayout and the text on the TextView
        // that follows it, as in the pair mboundView10 and mboundView11.
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView1 shows the total without a suffix.
            TextViewBindingAdapter.setText(this.mboundView1, totalPriceText);
            this.mboundView10.setVisibility(nightPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, nightPriceText);
            this.mboundView12.setVisibility(appointmentPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, appointmentPriceText);
            this.mboundView14.setVisibility(festivalPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, festivalPriceText);
            this.mboundView16.setVisibility(typePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, typePriceText);
            this.mboundView18.setVisibility(weatherPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, weatherPriceText);
            this.mboundView20.setVisibility(tipPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, tipPriceText);
            this.mboundView22.setVisibility(reducePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, reducePriceText);
            // The base price has no visibility toggle, so it is shown even at zero.
            TextViewBindingAdapter.setText(this.mboundView3, orderBasePriceText);
            this.mboundView4.setVisibility(distancePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, distancePriceText);
            this.mboundView6.setVisibility(weightPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, weightPriceText);
            this.mboundView8.setVisibility(merchandisePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, merchandisePriceText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView2 is the only view covered by the 0x7 mask, so it updates on any change.
            TextViewBindingAdapter.setText(this.mboundView2, distanceWeightText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): orderPriceBean
        flag 1 (0x2L): weight
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
