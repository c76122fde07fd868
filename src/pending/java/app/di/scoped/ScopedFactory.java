/*
 * Factory type that ScopedProvider.of wraps so its value is computed once.
 */
package app.di.scoped;

public interface ScopedFactory extends Fb.a_2 {
}
