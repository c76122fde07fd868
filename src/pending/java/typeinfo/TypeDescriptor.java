package typeinfo;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Describes a type that may or may not have a corresponding {@link JavaType}.
 */
public abstract class TypeDescriptor {

  /**
   * Returns whether there is a corresponding `JavaType`.
   *
   * @see #getJavaType()
   */
  public boolean hasJavaType() {
    // True exactly when getJavaType() returns non-null, so subclasses need not override this.
    return getJavaType() != null;
  }

  /**
   * Returns the `JavaType`, or null if there is none.
   */
  public abstract JavaType getJavaType();

  public abstract String getDescription();
}
