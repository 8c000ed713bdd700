/*
 * Stores nine objects in one of three field layouts chosen by the constructor, and as a c0_2
 * builds an a9.o_2 from them in b(). The two view-taking constructors place views into the
 * numbered fields. The third stores nine c0_2 objects in positional order. b() reads all nine
 * fields, so it depends on the field contents the third constructor sets.
 */
package app.matches;

import a9.f0_2;
import a9.i0_2;
import a9.q0_2;
import a9.v1_2;
import a9.y_2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d9.b0_2;
import d9.c0_2;

public final class MatchDataProvider implements c0_2 {
    // Records which constructor built this instance.
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object second;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Kind 1: the image view goes into second, and the text views fill third through ninth in
     * parameter order.
     */
    public MatchDataProvider(ConstraintLayout layout, AppCompatTextView textView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatImageView imageView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView) {
        this.kind = 1;
        this.first = layout;
        this.third = textView;
        this.fourth = secondTextView;
        this.fifth = thirdTextView;
        this.sixth = fourthTextView;
        this.seventh = fifthTextView;
        this.second = imageView;
        this.eighth = sixthTextView;
        this.ninth = seventhTextView;
    }

    /**
     * Kind 0: the inner layout goes into second, and the text views fill third through ninth in
     * parameter order.
     */
    public MatchDataProvider(ConstraintLayout layout, AppCompatTextView textView, AppCompatTextView secondTextView, ConstraintLayout innerLayout, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView) {
        this.kind = 0;
        this.first = layout;
        this.third = textView;
        this.fourth = secondTextView;
        this.second = innerLayout;
        this.fifth = thirdTextView;
        this.sixth = fourthTextView;
        this.seventh = fifthTextView;
        this.eighth = sixthTextView;
        this.ninth = seventhTextView;
    }

    /**
     * Kind 2: each argument lands in the field of the same name. b() additionally needs first to
     * be a v1_2.
     */
    public MatchDataProvider(c0_2 first, c0_2 second, c0_2 third, c0_2 fourth, c0_2 fifth, c0_2 sixth, c0_2 seventh, c0_2 eighth, c0_2 ninth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * On a kind 0 or 1 instance the casts throw ClassCastException, since first holds a
     * ConstraintLayout there. fourth, eighth and ninth go to b0_2.a as they are, without b() being
     * called on them. The other six are evaluated here, in argument order.
     */
    @Override // d9.c0_2
    public final Object b() {
        return new a9.o_2(((v1_2) this.first).b(), (q0_2) ((c0_2) this.second).b(), (f0_2) ((c0_2) this.third).b(), b0_2.a((c0_2) this.fourth), (i0_2) ((c0_2) this.fifth).b(), (y_2) ((c0_2) this.sixth).b(), (c9.c_2) ((c0_2) this.seventh).b(), b0_2.a((c0_2) this.eighth), b0_2.a((c0_2) this.ninth));
    }
}
