/*
 * Modifier node that tracks a drag offset along one orientation and starts an animation when a
 * drag leaves a zone around supplied bounds. onDrag stores each new offset. When the offset
 * decreases along the axis, it calls isWithinThreshold, which uses snapToAnchor, to test whether
 * the move crosses out of that zone. If it does, onDrag sets animationStarted and calls
 * launchAnimation. findTargetOffset picks bounds from anchorRegistry and measures the distance to
 * them with the same Constraints distance call. Offsets are packed longs with x in the high 32
 * bits and y in the low 32 bits.
 */
package unnamed;

public final class SwipeableAnchorState extends ModifierNode implements SwipeableNode, CoroutineScopeOwner {
   public Orientation orientation;
   public final Anchors anchors;
   public boolean enabled;
   /**
    * When null, the Constraints value is read from ConstraintsLocals.LOCAL at each use.
    */
   public Constraints decayAnimation;
   public final BoundsSupplier boundsSupplier;
   public final Vector anchorRegistry;
   /**
    * -1 marks an offset not yet set; getOffset reports it as 0.
    */
   public long offset;
   public boolean isAnimating;
   public boolean animationStarted;

   public SwipeableAnchorState(Orientation orientation, Anchors anchors, boolean enabled, Constraints decayAnimation, BoundsSupplier boundsSupplier) {
      this.orientation = orientation;
      this.anchors = anchors;
      this.enabled = enabled;
      this.decayAnimation = decayAnimation;
      this.boundsSupplier = boundsSupplier;
      this.anchorRegistry = new Vector(0);
      this.offset = -1L;
   }

   @Override
   public final boolean canDrag() {
      // Always false, whatever the fields hold.
      return false;
   }

   // Bit 0 of mask substitutes the current offset, bit 1 substitutes a zero delta.
   public static boolean isWithinThreshold(SwipeableAnchorState state, Offset bounds, long offset, long delta, int mask) {
      // onDrag passes mask 2 to test the previous offset with no delta, and mask 1 to test the
      // stored offset with the drag delta.
      if((mask & 1) != 0) {
         offset = state.getOffset();
      }

      long adjustment = 0L;
      if((mask & 2) == 0) {
         adjustment = delta;
      }

      long target = state.snapToAnchor(bounds, offset, adjustment);
      float horizontal = Math.abs(Float.intBitsToFloat((int)(target >> 32)));
      boolean within = false;
      // Both halves of the remaining distance must be at most 0.5 in magnitude. For example, (0,
      // 0.3) is within and (0, 0.7) is not.
      if(horizontal <= 0.5F && Math.abs(Float.intBitsToFloat((int)(target & 4294967295L))) <= 0.5F) {
         within = true;
      }

      return within;
   }

   public final long getOffset() {
      long value = this.offset;
      // The -1 sentinel is read as zero, so callers get 0 before the first drag.
      if(IntOffsetKey.equal(value, -1L)) {
         value = 0L;
      }

      return value;
   }

   public final float findTargetOffset(Constraints constraints, long position) {
      Offset fallback = null;
      long currentOffset = this.offset;
      Offset target;
      Holder holder = this.anchorRegistry.items;
      int index = holder.size - 1;
      Object[] content = holder.content;
      // If size exceeds the backing array, no anchor is searched and the fallback below decides.
      if(index < content.length) {
         target = null;
         // Walk the registered anchors from last to first until one lies beyond the current offset.
         for(; index >= 0; index--) {
            // Entries whose bounds source yields null are skipped and never become the target.
            Offset candidate = ((Wrapper)content[index]).boundsSource.get();
            if(candidate != null) {
               long candidatePosition = candidate.position();
               long ownPosition = IconFactory.toOffset(this.getOffset());
               int comparison;
               // Ordinal 0 compares the y halves and ordinal 1 the x halves of the candidate's
               // position and the own offset.
               switch(this.orientation.ordinal()) {
               case 0:
                  comparison = Float.compare(Float.intBitsToFloat((int)(candidatePosition & 4294967295L)), Float.intBitsToFloat((int)(ownPosition & 4294967295L)));
                  break;
               case 1:
                  comparison = Float.compare(Float.intBitsToFloat((int)(candidatePosition >> 32)), Float.intBitsToFloat((int)(ownPosition >> 32)));
                  break;
               default:
                  CoroutineGuard.unreachable();
                  return 0.0F;
               }

               // Example: with entries [A, B, C] where only A lies beyond the offset, the walk
               // takes C, then B, then stops at A and keeps B. If C itself lies beyond, C is kept.
               if(comparison > 0) {
                  if(target == null) {
                     target = candidate;
                  }
                  break;
               }

               target = candidate;
            }
         }
      } else {
         target = null;
      }

      if(target == null) {
         // The supplier's bounds are used as a fallback only once an animation has started;
         // otherwise having no target yields 0.
         if(this.animationStarted) {
            fallback = this.boundsSupplier.get();
         }

         if(fallback == null) {
            return 0.0F;
         }

         target = fallback;
      }

      long packed = IconFactory.toOffset(currentOffset);
      // The distance uses the target's extent along the axis, its start minus the matching half of
      // position, and the matching half of the converted offset.
      switch(this.orientation.ordinal()) {
      case 0:
         float top = target.top;
         return constraints.distance(top - (int)(position & 4294967295L), target.bottom - top, Float.intBitsToFloat((int)(packed & 4294967295L)));
      case 1:
         float left = target.left;
         return constraints.distance(left - (int)(position >> 32), target.right - left, Float.intBitsToFloat((int)(packed >> 32)));
      default:
         CoroutineGuard.unreachable();
         return 0.0F;
      }
   }

   public final void launchAnimation(long delta) {
      Constraints spec = this.decayAnimation;
      if(spec == null) {
         spec = (Constraints)BluetoothIcons.currentValue(this, ConstraintsLocals.LOCAL);
      }

      // A launch while an animation is running is reported, but the new coroutine still starts.
      if(this.isAnimating) {
         Logger.reportError("launchAnimation called when previous animation was running");
      }

      Constraints current = this.decayAnimation;
      if(current == null) {
         current = (Constraints)BluetoothIcons.currentValue(this, ConstraintsLocals.LOCAL);
      }

      current.getClass();
      Constraints.COMPANION.getClass();
      MotionSpec motionSpec = MotionDefaults.defaultSpec;
      // A Measure built from the default motion spec is handed to the coroutine together with the
      // resolved spec and the delta.
      Measure measure = new Measure(motionSpec);
      CoroutineBuilderKt.launch(this.getCoroutineScope(), null, new LaunchAnimationBlock(this, measure, spec, delta, null), 1);
   }

   // Returns the remaining distance to the anchor packed as two floats (x in the high half, y in the low half).
   public final long snapToAnchor(Offset bounds, long offset, long delta) {
      // The offset is converted with IconFactory.toOffset and its halves are read as floats, while
      // the delta halves are read as ints.
      long packed = IconFactory.toOffset(offset);
      switch(this.orientation.ordinal()) {
      case 0: {
         Constraints spec = this.decayAnimation;
         if(spec == null) {
            spec = (Constraints)BluetoothIcons.currentValue(this, ConstraintsLocals.LOCAL);
         }

         float top = bounds.top;
         float distance = spec.distance(top - (int)(delta & 4294967295L), bounds.bottom - top, Float.intBitsToFloat((int)(packed & 4294967295L)));
         // The distance goes in the low half and 0 in the high half, so only the y test in
         // isWithinThreshold can fail.
         return (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(distance) & 4294967295L;
      }
      case 1: {
         Constraints spec = this.decayAnimation;
         if(spec == null) {
            spec = (Constraints)BluetoothIcons.currentValue(this, ConstraintsLocals.LOCAL);
         }

         float left = bounds.left;
         float distance = spec.distance(left - (int)(delta >> 32), bounds.right - left, Float.intBitsToFloat((int)(packed >> 32)));
         // Here the distance goes in the high half and 0 in the low half, so only the x test can
         // fail.
         return (long)Float.floatToRawIntBits(distance) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      }
      default:
         CoroutineGuard.unreachable();
         return 0L;
      }
   }

   @Override
   public final void onDrag(long newOffset) {
      long previous = this.getOffset();
      // The new offset is stored before the checks, so isWithinThreshold with mask 1 reads it.
      this.offset = newOffset;
      int comparison;
      switch(this.orientation.ordinal()) {
      case 0:
         comparison = CollectionUtilKt.compare((int)(newOffset & 4294967295L), (int)(previous & 4294967295L));
         break;
      case 1:
         comparison = CollectionUtilKt.compare((int)(newOffset >> 32), (int)(previous >> 32));
         break;
      default:
         CoroutineGuard.unreachable();
         return;
      }

      // Only a decrease along the axis can start an animation; an increase or an equal value just
      // updates the offset.
      if(comparison < 0) {
         long delta;
         // With enabled set the delta is zero. Otherwise it is the decrease in the axis half: a
         // vertical move from y 30 to y 20 gives 10 in the low half.
         if(this.enabled) {
            delta = 0L;
         } else if(this.orientation == Orientation.Vertical) {
            delta = (long)((int)(previous & 4294967295L) - (int)(newOffset & 4294967295L)) & 4294967295L;
         } else {
            delta = (long)((int)(previous >> 32) - (int)(newOffset >> 32)) << 32;
         }

         Offset bounds = this.boundsSupplier.get();
         // The previous offset must be within the threshold with no delta, and the new offset with
         // the delta must be outside it. animationStarted is set before launching, so this starts
         // at most once while it stays set.
         if(bounds != null && !this.isAnimating && !this.animationStarted && isWithinThreshold(this, bounds, previous, 0L, 2) && !isWithinThreshold(this, bounds, 0L, delta, 1)) {
            this.animationStarted = true;
            this.launchAnimation(delta);
         }

      }
   }
}
