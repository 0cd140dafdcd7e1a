/*
 * Orders ScoredItem objects by ascending score using Double.compare's total ordering.
 */
package app.guidance;

import java.util.Comparator;

import route.ScoredItem;

public final class ValueComparator implements Comparator<ScoredItem> {
    @Override
    public final int compare(ScoredItem first, ScoredItem second) {
        return Double.compare(first.getScore(), second.getScore());
    }
}
