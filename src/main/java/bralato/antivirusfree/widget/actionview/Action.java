/*
 * Base vector shape for an action icon: a flat array of x,y pairs read four values at a time as
 * line endpoints, plus optional LineSegment groupings. transform scales and offsets the points in
 * place. mirror flips them horizontally around width. Only points and segments go to a Parcel.
 */
package bralato.antivirusfree.widget.actionview;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Action implements Parcelable {

    /**
     * Coordinates are stored in pairs. Subclasses use values from 0 to 1 in groups of four: x1,
     * y1, x2, y2.
     */
    protected float[] points;

    /**
     * Use for mirror points
     */
    protected float width = 1;

    protected List<LineSegment> segments = new ArrayList<>(3);

    protected boolean transformed = false;

    public Action(float[] points, List<LineSegment> segments) {
        this.points = points;
        if(segments != null){
            this.segments.addAll(segments);
        }
    }

    public Action() {
    }

    /**
     * Scale is applied first and the translation after it, so the point (0.5, 0.5) with scale 48
     * and dx = dy = 10 becomes (34, 34). The points change in place, so repeated calls compound.
     */
    public void transform(float dx, float dy, float scale, float width){
        this.width = width;
        transformed = true;
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        matrix.postTranslate(dx, dy);
        matrix.mapPoints(points);
    }

    public void setSegments(List<LineSegment> segments){
        this.segments = segments;
    }

    public boolean isOverflow(){
        return false;
    }

    public void mirror(){
        // Each x becomes width minus x, so with width 48, an x of 10 becomes 38.
        for(int i = 0;i < points.length;i+=2){
            points[i] = width - points[i];
        }
        // Each four-value line then has its two endpoints swapped. points.length must be a
        // multiple of four, or the index i + 3 runs past the end.
        for(int i = 0;i < points.length;i+=4){
            float x = points[i];
            float y = points[i + 1];
            points[i + 0] = points[i + 2];
            points[i + 1] = points[i + 3];
            points[i + 2] = x;
            points[i + 3] = y;
        }
    }

    public float[] getPoints() {
        return points;
    }

    public List<LineSegment> getSegments() {
        return segments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isTransformed() {
        return transformed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(points);
        dest.writeTypedList(segments);
    }

    /**
     * width and transformed are not read back, so a restored Action has width 1 and transformed
     * false. The segments list already exists from its field initialiser.
     */
    Action(Parcel parcel){
        points = parcel.createFloatArray();
        parcel.readTypedList(segments, LineSegment.CREATOR);
    }

    public static final Creator<Action> CREATOR = new ActionCreator();
}
