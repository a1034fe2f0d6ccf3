package com.sq580.doctor.util.comparator;

import com.sq580.doctor.widgets.decoration.ItemDecorationTag;

import java.util.Comparator;

/**
 * Orders tags with "@" first, "#" last and the rest ascending; two equal tags compare as
 * equal.
 */
public class PinyinComparator implements Comparator {

    @Override
    public int compare(Object o, Object t1) {
        // Raw bridge: any element that is not an ItemDecorationTag fails here with a
        // ClassCastException.
        return compare((ItemDecorationTag) o, (ItemDecorationTag) t1);
    }

    public int compare(ItemDecorationTag o1, ItemDecorationTag o2) {
        // "@" 排在最前，"#" 排在最后，其余按字母升序
        if (o1.getTag().equals(o2.getTag())) {
            return 0;
        } else if (o1.getTag().equals("@") || o2.getTag().equals("#")) {
            return -1;
        } else if (o1.getTag().equals("#") || o2.getTag().equals("@")) {
            return 1;
        } else {
            return o1.getTag().compareTo(o2.getTag());
        }
    }
}
