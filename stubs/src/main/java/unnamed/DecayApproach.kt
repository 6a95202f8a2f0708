package unnamed

// Stands in for the decaying approach of a snapping fling (see Approach).
class DecayApproach(kind: Int, val spec: DecaySpec) : Approach(kind)
