package app.rx.support;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds a value along with a time interval indicating when the value was taken or emitted,
 * determined by the unit.
 */
public final class Timed {
  /** The value. */
  public final Object value;
  /** The time interval. */
  public final long time;
  /** The time unit. */
  public final TimeUnit unit;

  /**
   * Constructs an immutable instance of a value with additional
   * time interval.
   * @param value the value to hold, not null
   * @param time the time interval amount
   * @param unit the time unit
   */
  public Timed(Object value, long time, TimeUnit unit) {
    // Value and unit can never be null, so hashCode and toString need no null checks.
    Objects.requireNonNull(value, "value is null");
    this.value = value;
    this.time = time;
    Objects.requireNonNull(unit, "unit is null");
    this.unit = unit;
  }

  @Override
  public boolean equals(Object obj) {
    // Unit is compared as well, so 1000 milliseconds and 1 second are not equal.
    if (obj instanceof Timed) {
      Timed that = (Timed) obj;
      return Objects.equals(this.value, that.value)
          && this.time == that.time
          && Objects.equals(this.unit, that.unit);
    }
    // Null and any other type always give false.
    return false;
  }

  @Override
  public int hashCode() {
    int h = value.hashCode();
    h = h * 31 + (int)(time ^ (time >>> 31));
    h = h * 31 + unit.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
  }
}
