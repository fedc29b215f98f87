/*
 * Holds a tensor as one flat, zero-filled FloatArray whose length, size, is the product of the
 * shape's dimensions, worked out once when the tensor is built.
 */
package app.init

class Tensor(shape: IntArray) {
    @JvmField
    var shape: IntArray
    @JvmField
    var size: Int
    @JvmField
    var data: FloatArray

    init {
        // The shape array is kept as given, and size and data are not recomputed if shape is later
        // reassigned.
        this.shape = shape
        // For example, shape [2, 3, 4] gives size 24, an empty shape throws, and a zero dimension
        // gives size 0.
        this.size = shape.product()
        this.data = FloatArray(this.size)
    }

    companion object ShapeHelper {
        // Number of elements for the given shape: the product of all dimensions.
        private fun IntArray.product(): Int {
            if (this.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")
            var p = this[0]
            for (i in 1 .. this.lastIndex) p *= this[i]
            return p
        }
    }
}
