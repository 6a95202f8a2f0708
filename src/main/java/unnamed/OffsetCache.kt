package unnamed

class OffsetCache {

	var sum: Float = 0f
	var cachedKey: Int
	val source: Any?

	// Caches layout positions; starts with no cached key.
	constructor(
		layout: TextLayoutInfoSource,
	) {
		source = layout
		cachedKey = -1
	}

	// Accumulates the values produced by the provider into sum.
	constructor(
		index: Int,
		provider: FloatProvider,
	) {
		cachedKey = index
		source = provider
	}

	// get() — position lookup, cached by offset and line-boundary kind
	operator fun get(
		codePointCount: Int,
		containsSurrogate: Boolean,
		badCharCount: Boolean,
		isLastBlock: Boolean,
	): Float {
		// Works only on instances built with the layout constructor; the provider constructor
		// makes this cast fail.
		val block = source as TextLayoutInfoSource
		val boundaryCondition = if (containsSurrogate) {
			val lineIndex = LayoutUtils.lineFor(block.layout, codePointCount, containsSurrogate)
			val lineStart = block.layout.getLineStart(lineIndex)
			val lineEnd = block.lineEnd(lineIndex)
			// Boundary is 1 only when the offset sits exactly on its line's start or end, and is
			// checked only when containsSurrogate is set.
			if (codePointCount != lineStart && codePointCount != lineEnd) 0 else 1
		} else 0
		// Each offset gets four keys: offset 5, not last block, off-boundary gives 20 + 3 = 23.
		// The initial -1 never matches a non-negative offset.
		val index = (codePointCount * 4) + when {
			isLastBlock -> if (boundaryCondition == 0) 1 else 0
			else -> if (boundaryCondition == 0) 3 else 2
		}
		if (cachedKey == index) return sum
		val value = if (isLastBlock) {
			block.primaryPosition(codePointCount, containsSurrogate)
		} else {
			block.secondaryPosition(codePointCount, containsSurrogate)
		}
		// The result is cached only when badCharCount is set; otherwise it is recomputed on every
		// call.
		if (badCharCount) {
			cachedKey = index
			sum = value
		}
		return value
	}

	// toFloat() — adds the provider's value for the given input to sum
	suspend fun toFloat(assetIds: Float) {
		// Valid only for instances built with the provider constructor.
		val provider = source as FloatProvider
		val value = provider.invoke(assetIds) as Number
		sum += value.toFloat()
	}
}
