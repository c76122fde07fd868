/*
 * Single shared instance that accepts a DescriptorBuilder and returns Unit without touching it.
 */
package serial.descriptors

// No-op builder action.
object EmptyLambda : Function1<DescriptorBuilder, Unit> {
    override fun invoke(p1: DescriptorBuilder) = Unit
}
