/*
 * Represents a pair of page numbers as an immutable Parcelable value that is compared and hashed
 * by content. Pages holds the two ints. The Parcel constructor reads them back in the order
 * writeToParcel writes them, and CREATOR is how Android rebuilds a Spread from a Parcel.
 */
package com.velrotor.reader.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Two facing pages of an issue (page numbers from 1; a missing page is -1, wildcard spreads use numbers below -1). */
public class Spread implements Parcelable {
    public final Pages pages;

    public Spread(int left, int right) {
        pages = new Pages(left, right);
    }

    protected Spread(Parcel in) {
        // Reads left, then right, which is the order writeToParcel writes them; swapping the two
        // would mirror the spread.
        pages = new Pages(in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pages.left);
        dest.writeInt(pages.right);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Spread> CREATOR = new Creator<Spread>() {
        @Override
        public Spread createFromParcel(Parcel in) {
            return new Spread(in);
        }

        @Override
        public Spread[] newArray(int size) {
            return new Spread[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Spread)) return false;
        Spread spread = (Spread) other;
        // Compares the page numbers, not the Pages objects, because Pages defines no equals of its
        // own.
        return pages.left == spread.pages.left && pages.right == spread.pages.right;
    }

    @Override
    public int hashCode() {
        // Spread(2, 3) hashes to 31*2+3 = 65, and so does Spread(1, 34); equals still tells them
        // apart.
        return 31 * pages.left + pages.right;
    }

    @Override
    public String toString() {
        return "Spread(" + pages.left + ", " + pages.right + ")";
    }

    public static class Pages {
        public final int left;
        public final int right;

        public Pages(int left, int right) {
            this.left = left;
            this.right = right;
        }
    }
}
