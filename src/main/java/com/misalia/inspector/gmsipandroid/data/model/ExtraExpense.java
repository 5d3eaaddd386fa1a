/*
 * Holds one extra expense, made of a sum and a type, both stored as strings. Gson reads it from
 * JSON through its annotations, and it is passed between Android components as a Parcelable.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraExpense implements Parcelable {

    /**
     * Kept as text; ChangeExtraExpensesEvent parses it with Integer.parseInt, so there it must
     * hold a whole number.
     */
    @SerializedName("sum")
    @Expose
    private String sum;
    @SerializedName("type")
    @Expose
    private String type;

    public ExtraExpense() {
    }


    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ClassPojo [sum = " + sum + ", type = " + type + "]";
    }


    /**
     * Reads sum and then type, the same order in which writeToParcel writes them; changing one
     * order without the other swaps the two values.
     */
    protected ExtraExpense(Parcel in) {
        sum = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sum);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    /**
     * Android reads this static CREATOR to rebuild instances; newArray returns an array of the
     * given size with every element null.
     */
    public static final Creator<ExtraExpense> CREATOR = new Creator<ExtraExpense>() {
        @Override
        public ExtraExpense createFromParcel(Parcel in) {
            return new ExtraExpense(in);
        }

        @Override
        public ExtraExpense[] newArray(int size) {
            return new ExtraExpense[size];
        }
    };
}
