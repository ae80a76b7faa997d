/*
 * Fluent builder for an n0_2 message held in the inherited field b. Every method returning
 * EventBuilder first runs a guard on the inherited boolean c and method l(). All of them but
 * failUnsupported then pass b, cast to n0_2, with any argument, to one static n0_2 method, and
 * return this so calls chain. Getters skip the guard and read from b through instance methods of
 * n0_2. Three methods accept a builder instead of a message and pass its j() result, cast to i0_2
 * or r0_2.
 */
package app.flags;

import app.common.FlagOverrides;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.r0_2;
import java.util.Collections;
import java.util.List;

/**
 * Both constructors pass n0_2.C1() to the g1_2 constructor. The b and c that every method reads or
 * changes are inherited from g1_2.
 */
public final class EventBuilder extends g1_2 implements MessageBuilder {
   public EventBuilder() {
      super(n0_2.C1());
   }

   /**
    * The marker argument only selects this overload and is not read, so the result is built the
    * same way as with the no-argument constructor.
    */
   public EventBuilder(FlagOverrides marker) {
      super(n0_2.C1());
   }

   /**
    * Never returns normally: after the guard it casts b and reads the static n0_2.zza, then throw
    * null raises a NullPointerException.
    */
   public final EventBuilder failUnsupported() {
      // Guard shared by every mutator: l() runs only while c is true, and c is then cleared. For
      // example, with c true, setName calls l() and sets c false, and a following setLevel finds c
      // false and skips l(). Without the reset, l() would run before every change for as long as c
      // stayed true.
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2 message = (n0_2)super.b;
      int fieldValue = n0_2.zza;
      throw null;
   }

   public final EventBuilder clearSourceFlag() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      // Clear methods take no argument and pass only b to their n0_2 method. The cast throws
      // ClassCastException if b holds something other than an n0_2.
      n0_2.W((n0_2)super.b);
      return this;
   }

   public final EventBuilder setTimestampMicros(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.N((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearTimestamp() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.t0((n0_2)super.b);
      return this;
   }

   public final EventBuilder setDurationMicros(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.D0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearPayload() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.m0((n0_2)super.b);
      return this;
   }

   /**
    * The builder argument is not stored. Its j() result is cast to i0_2 and passed with index, so
    * a j() result of another type throws ClassCastException before n0_2.J runs, and a null value
    * throws NullPointerException at value.j().
    */
   public final EventBuilder setEventAt(int index, SubBuilder value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.J((n0_2)super.b, index, (i0_2)value.j());
      return this;
   }

   public final EventBuilder setName(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.j0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setOrigin(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.f0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setTimeMillis(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.T((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setSource(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.d0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setEnabled(boolean value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.X((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setPackageName(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.J0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearEvents() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.I0((n0_2)super.b);
      return this;
   }

   /**
    * Reads through b with no guard, so l() is not called and c is left as is. Every getter in this
    * class works this way.
    */
   public final int getCount() {
      return ((n0_2)super.b).l1();
   }

   public final EventBuilder setEventTime(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.G0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setLastUpdate(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.E0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearFlags() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.l0((n0_2)super.b);
      return this;
   }

   public final EventBuilder setAppVersion(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.V((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setLevel(int value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.I((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setDebug(boolean value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.g0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setValue(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.s0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setSequence(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.C0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setPriority(int value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.O0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setStartMicros(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.B0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearDestination() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.U((n0_2)super.b);
      return this;
   }

   /**
    * Unlike setEventAt, takes the r0_2 element directly and passes it with index, unchanged, to
    * n0_2.y0.
    */
   public final EventBuilder setItemAt(int index, r0_2 value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.y0((n0_2)super.b, index, value);
      return this;
   }

   public final EventBuilder setCategory(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.N0((n0_2)super.b, value);
      return this;
   }

   /**
    * The index goes straight to D1, with no range check in this method.
    */
   public final r0_2 getItemAt(int index) {
      return ((n0_2)super.b).D1(index);
   }

   public final String getLabel() {
      return ((n0_2)super.b).F1();
   }

   public final String getSessionId() {
      return ((n0_2)super.b).x();
   }

   /**
    * Collections.unmodifiableList returns a read-only view of what F() returns, not a copy, so add
    * or set calls on the result throw UnsupportedOperationException.
    */
   public final List getEventsList() {
      return Collections.unmodifiableList(((n0_2)super.b).F());
   }

   /**
    * Same read-only wrapping as getEventsList, applied to the list from G().
    */
   public final List getItemsList() {
      return Collections.unmodifiableList(((n0_2)super.b).G());
   }

   public final int getLevel() {
      return ((n0_2)super.b).p1();
   }

   public final long getStartMicros() {
      return ((n0_2)super.b).t1();
   }

   public final long getDurationMicros() {
      return ((n0_2)super.b).x1();
   }

   public final i0_2 getEventAt(int index) {
      return ((n0_2)super.b).A1(index);
   }

   /**
    * Accepts any raw Iterable and hands it unchanged to n0_2.h0. This class does not check element
    * types.
    */
   public final EventBuilder addAllEvents(Iterable values) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.h0((n0_2)super.b, values);
      return this;
   }

   public final EventBuilder addEventId(int value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.x0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder addAllItems(Iterable values) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.Q((n0_2)super.b, values);
      return this;
   }

   public final EventBuilder setCount(int value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.A0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder addAllValues(Iterable values) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.L((n0_2)super.b, values);
      return this;
   }

   public final EventBuilder addLabel(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.K((n0_2)super.b, value);
      return this;
   }

   /**
    * Same j()-and-cast path as setEventAt but with no index: the i0_2 goes to n0_2.M.
    */
   public final EventBuilder addItem(SubBuilder value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.M((n0_2)super.b, (i0_2)value.j());
      return this;
   }

   public final EventBuilder setAppId(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.Q0((n0_2)super.b, value);
      return this;
   }

   /**
    * Ends in the same n0_2.z0 call as addItemValue. The only difference is that the r0_2 comes
    * from the SubEntryBuilder's j(), cast here.
    */
   public final EventBuilder addItemFromBuilder(SubEntryBuilder value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.z0((n0_2)super.b, (r0_2)value.j());
      return this;
   }

   public final EventBuilder setRegion(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.Z((n0_2)super.b, value);
      return this;
   }

   /**
    * Takes the r0_2 directly; addItemFromBuilder covers the case where only a SubEntryBuilder is
    * at hand.
    */
   public final EventBuilder addItemValue(r0_2 value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.z0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setDeviceModel(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.P0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearValues() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.a0((n0_2)super.b);
      return this;
   }

   public final EventBuilder setPlatform(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.S((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearExtras() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.i0((n0_2)super.b);
      return this;
   }

   public final EventBuilder setVersion(int value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.k0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearMetadata() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.H((n0_2)super.b);
      return this;
   }

   public final EventBuilder setType(int value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.c0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearOrigin() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.v0((n0_2)super.b);
      return this;
   }

   public final EventBuilder setEndMicros(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.O((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearSessionId() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.e0((n0_2)super.b);
      return this;
   }

   public final EventBuilder setSessionStart(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.n0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearVersion() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.Y((n0_2)super.b);
      return this;
   }

   public final EventBuilder setPrefix(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.P((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder clearPrefix() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.H0((n0_2)super.b);
      return this;
   }

   public final EventBuilder setCreatedMicros(long value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.b0((n0_2)super.b, value);
      return this;
   }

   public final EventBuilder setBundle(String value) {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.L0((n0_2)super.b, value);
      return this;
   }

   /**
    * Like every mutator, it returns this, so new EventBuilder().setBundle(s).clearBundle() runs
    * the guard twice. If the first guard clears c, the second calls l() only if c was set true
    * again in between.
    */
   public final EventBuilder clearBundle() {
      if (super.c) {
         super.l();
         super.c = false;
      }

      n0_2.F0((n0_2)super.b);
      return this;
   }
}
