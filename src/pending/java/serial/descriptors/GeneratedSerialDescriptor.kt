/*
 * Serial descriptor built from a DescriptorBuilder's collected element names, descriptors,
 * annotations and optional flags, which are copied into arrays at construction. Per-element
 * lookups index into those arrays, and names map to indices through a map built once. Equality
 * checks the name, type parameters, element count and each element's serial name and kind.
 */
package serial.descriptors

import serial.internal.SerialDescriptorMarker
import serial.kinds.SerialKind

class GeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder
) : SerialDescriptor, SerialDescriptorMarker {
    override val annotations: List<Annotation> = builder.annotations
    private val elementNameArray: Array<String> = builder.names.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> =
        builder.descriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> =
        builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false
    override val elementNames: Set<String> = builder.names.toHashSet()
    /**
     * If a name repeats, associate keeps the last index for it, while elementNameArray keeps both
     * entries.
     */
    private val nameToIndex: Map<String, Int> = elementNameArray.withIndex().associate { it.value to it.index }
    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

    /**
     * The hash uses only the type parameter descriptors, which equal descriptors share, and is
     * computed on first use.
     */
    private val hashCodeValue by lazy { typeParameterDescriptors.contentHashCode() }

    override fun getElementName(index: Int): String = elementNameArray[index]

    // -3 marks an unknown element name
    override fun getElementIndex(name: String): Int = nameToIndex[name] ?: -3

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun hashCode(): Int = hashCodeValue

    override fun equals(other: Any?): Boolean = this === other || other is GeneratedSerialDescriptor &&
            serialName == other.serialName && other.typeParameterDescriptors.contentEquals(typeParameterDescriptors) &&
            other.elementsCount == elementsCount
            && (0 until elementsCount).all {
                this.getElementDescriptor(it).serialName == other.getElementDescriptor(it)
                    .serialName && this.getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
            }

    /**
     * A descriptor Point with elements x and y whose descriptors are named kotlin.Int prints as
     * Point(x: kotlin.Int, y: kotlin.Int).
     */
    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") { i -> getElementName(i) + ": " + getElementDescriptor(i).serialName}
}
