/*
 * Open-addressing map from Long keys to MapValue that stores one control byte per slot, packed
 * eight to a long. Probes read eight bytes at a time from any slot position and test them with
 * bitwise tricks. put hashes the key, keeps the low 7 bits as a tag in the control byte, and uses
 * the remaining bits to choose the start slot. When no growth budget is left, it either rehashes
 * in place to reclaim deleted slots or rebuilds through initCapacity at a larger size. After every
 * write, the leading control bytes are mirrored past the end so that group reads near the end wrap
 * around.
 */
package collections.hash

private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L

private const val LOW_BYTES = 0x0101010101010101L

class LongHashMap : TableBase() {
  var growthLeft: Int = 0

  fun findEmptySlot(hash: Int): Int {
    val mask: Int = mask
    var pos = hash and mask
    var step = 0
    while (true) {
      val control: LongArray = control
      // Loads the 8 control bytes starting at pos, spanning two longs when unaligned.
      val index = pos shr 3
      // Example: pos 10 gives index 1 and shift 16. lower then holds bytes 2 to 7 of long 1, and
      // upper supplies bytes 0 and 1 of long 2.
      val shift = (pos and 7) shl 3
      val lower = control[index] ushr shift
      // This is all ones when shift is nonzero and zero when pos is aligned. In the aligned case,
      // shl(64) acts as shl(0) on a Long, and its result has to be discarded.
      val mask0 = (-shift.toLong()) shr 63
      val upper1 = control[index + 1].shl(64 - shift)
      val upper = upper1 and mask0
      val load = lower or upper

      // Matches empty (0x80) and deleted (0xFE) control bytes.
      val empty = load and load.inv().shl(7) and HIGH_BITS
      // Dividing the trailing zero count by 8 gives the byte lane. A hit in lane 3 sets bit 31,
      // and 31 shr 3 is 3, so the slot is pos+3 wrapped by mask.
      if (empty != 0L) return (pos + (empty.countTrailingZeroBits() shr 3)) and mask
      step += 8
      // The step grows by 8 each round, so the offsets from the home slot are 0, 8, 24, 48 and so
      // on, wrapped by mask.
      pos = (pos + step) and mask
    }
  }

  fun initCapacity(max: Int) {
    // A positive request never gets fewer than 7 slots, and mask holds the slot count itself, so
    // slot indices are ANDed with it.
    val capacity = if (0 < max) maxOf(7, capacityFor(max)) else 0
    mask = capacity
    // This parses as ((capacity+15) and not 7) shr 3. For capacity 7 that is 22 and not 7, which
    // is 16, shifted to 2 longs, leaving room for the sentinel and the mirrored bytes.
    val groupCount = (capacity + 7 + 8) and 7.inv() shr 3
    control = if (capacity == 0) {
      EMPTY
    } else {
      LongArray(groupCount) { HIGH_BITS }
    }
    // Marks the sentinel byte after the last slot.
    val last = capacity shr 3
    val lastShift = (capacity and 7) shl 3
    val lastMask = 0xffL shl lastShift
    control[last] = control[last] and lastMask.inv() or lastMask
    // Entries already counted in size are subtracted, so a rebuild that keeps size unchanged needs
    // no further adjustment.
    growthLeft = growthFor(mask) - size
    keys = LongArray(capacity)
    values = arrayOfNulls(capacity)
  }


  fun put(
    key: Long,
    value: MapValue
  ) {
    // hash (bits above the lowest 7) selects the start slot, and secondary (the lowest 7 bits) is
    // the tag kept in the control byte.
    val hash0 = key.hashCode() * -862048943
    val hash1 = hash0 xor hash0.shl(16)
    val hash = hash1.ushr(7)
    val secondary = hash1 and 0x7f
    var pos = hash and mask
    var step = 0
    while (true) {
      val control: LongArray = control
      val index = pos shr 3
      val shift = (pos and 7) shl 3
      val lower = control[index] ushr shift
      val mask0 = (-shift.toLong()) shr 63
      val upper1 = control[index + 1].shl(64 - shift)
      val upper = upper1 and mask0
      val load = lower or upper
      // Multiplying by LOW_BYTES repeats the tag in all eight lanes. After the XOR, any lane
      // holding this tag becomes zero.
      var match = load xor (secondary.toLong() * LOW_BYTES)
      match = match.inv() and (match - LOW_BYTES) and HIGH_BITS
      while (true) {
        if (match != 0L) {
          val index3 = (pos + (match.countTrailingZeroBits() shr 3)) and mask
          if (keys[index3] == key) {
            keys[index3] = key
            values[index3] = value
            return
          }
          // Clears the lowest flagged lane so the next candidate in the group is tried.
          match = match and (match - 1)
        } else {
          break
        }
      }
      // An empty slot in this group ends the probe: the key is absent.
      if ((load.inv().shl(6) and load and HIGH_BITS) != 0L) {
        var insertion: Int = findEmptySlot(hash)

        // Reusing a deleted slot (254) costs no growth budget, so only a claim of an empty slot
        // with no budget left forces a rehash or grow.
        if (growthLeft == 0 &&
          ((control[insertion shr 3] shr ((insertion and 7) shl 3)) and 0xffL) != 254L
        ) {
          val capacity: Int = mask
          // Rehashes in place to reclaim deleted slots when the table is not too full.
          val resized = if (8 < capacity && size * 32L <= capacity * 25L) {
            val capacity1: Int = capacity
            val control1: LongArray = control
            val keys1 = keys
            val values1 = values
            val mask1: Int = capacity
            markAll(control1, mask1)
            var i: Int = 0
            var firstDeletedIndex = -1
            while (i != mask1) {
              val index4 = i shr 3
              val shift1 = (i and 7) shl 3
              // In this loop, 128 marks a free slot and 254 marks an entry still to be placed. Any
              // other byte belongs to an entry already placed.
              val empty2 = control1[index4].shr(shift1) and 0xffL
              if (empty2 == 128L) {
                firstDeletedIndex = i
                i += 1
              } else if (empty2 != 254L) {
                i += 1
              } else {
                val key1 = keys1[i]
                val hash01 = key1.hashCode() * -862048943
                val hash11 = hash01 xor (hash01 shl 16)
                val hash2 = hash11 ushr 7
                val index5 = findEmptySlot(hash2)
                val currentIndex = hash2 and capacity1

                // When the new slot and the current slot lie in the same probe group relative to
                // the home slot, the entry stays where it is and only its tag is written.
                val shouldCleanup: Boolean =
                  (((index5 - currentIndex) and capacity1) ushr 3 == ((i - currentIndex) and
                    capacity1) ushr 3)

                if (shouldCleanup) {
                  val controlIndex = i shr 3
                  val shift2 = (i and 7) shl 3
                  control1[controlIndex] =
                    control1[controlIndex] and 0xffL.shl(shift2).inv() or
                      (hash11 and 0x7f).toLong().shl(shift2)

                  // Copies the low seven bytes of the first long into the last long and sets the
                  // top bit of its highest byte, which keeps wraparound reads consistent.
                  control1[control1.size - 1] =
                    control1[0] and 0x00ffffffffffffffL or Long.MIN_VALUE
                  i += 1
                } else {
                  val index6 = index5 shr 3
                  val shift3 = (index5 and 7) shl 3
                  val state = control1[index6].shr(shift3) and 0xffL
                  // If the target is empty, the entry moves there, and its old slot is marked
                  // empty and becomes the scratch slot for later swaps.
                  if (state == 128L) {
                    control1[index6] =
                      control1[index6] and (0xffL.shl(shift3).inv()) or
                        (hash11 and 0x7f).toLong().shl(shift3)

                    val i1 = i shr 3
                    val i2 = (i and 7) shl 3
                    control1[i1] = control1[i1] and 0xffL.shl(i2).inv() or 0x80L.shl(i2)

                    keys1[index5] = keys1[i]
                    keys1[i] = 0L
                    values1[index5] = values1[i]
                    values1[i] = null
                    firstDeletedIndex = i
                  } else {
                    val index7 = index5 shr 3
                    val shift4 = (index5 and 7) shl 3
                    control1[index7] =
                      control1[index7] and 0xffL.shl(shift4).inv() or
                        (hash11 and 0x7f).toLong().shl(shift4)


                    if (firstDeletedIndex == -1) {
                      firstDeletedIndex = findEmptyFrom(control1, i + 1, mask1)
                    }
                    // If the target holds another unplaced entry, the two are swapped through the
                    // scratch slot, and i is stepped back so the entry now at i is placed next.
                    keys1[firstDeletedIndex] = keys1[index5]
                    keys1[index5] = keys1[i]
                    keys1[i] = keys1[firstDeletedIndex]

                    values1[firstDeletedIndex] = values1[index5]
                    values1[index5] = values1[i]
                    values1[i] = values1[firstDeletedIndex]
                    // Don't increment i since we have to deal with the new swapped slot.
                    i -= 1
                  }
                  control1[control1.size - 1] = control1[0] and 0x00ffffffffffffffL or Long.MIN_VALUE
                  i += 1
                }
              }
            }
            growthLeft = growthFor(mask) - size
            true
          } else {
            false
          }

          if (!resized) {
            // If no rehash was done, the table is rebuilt at nextCapacity. Every full slot is
            // reinserted, and size is left as it is.
            val newCapacity = nextCapacity(capacity)

            val oldCtrl = control
            val oldKeys = keys
            val oldValues = values
            val oldCapacity: Int = mask

            initCapacity(newCapacity)

            val newCtrl = this.control
            val newKeys = keys
            val newValues = values
            val newMask: Int = mask
            for (i in 0 until oldCapacity) {
              // A full slot is any control byte below 128, that is, one with its top bit clear.
              val isFull2 = ((oldCtrl[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L
              if (isFull2) {
                val key1 = oldKeys[i]
                val hash02 = key1.hashCode() * -862048943
                val hash12 = hash02 xor (hash02 shl 16)
                val hash2 = hash12 ushr 7
                val index8 = findEmptySlot(hash2)

                val index9 = index8 shr 3
                val shift7 = (index8 and 7) shl 3
                val secondary2 = hash12 and 0x7f
                val tmp = (secondary2.toLong() shl shift7)
                val last = newCtrl[index9]
                val v = last and (0xffL shl shift7).inv() or tmp
                newCtrl[index9] = v

                // Copy the secondary hash to the last mirrored element.
                val index10 = (((index8 - 7) and newMask) + (newMask and 7)) shr 3
                newCtrl[index10] = v

                newKeys[index8] = key1
                newValues[index8] = oldValues[i]
              }
            }
          }
          // The probe is repeated because the rehash or rebuild moved the slots.
          insertion = findEmptySlot(hash)
        }

        size += 1
        // The budget drops only when an empty slot (128) is claimed. Filling a deleted slot leaves
        // it unchanged.
        growthLeft -= if ((this.control[insertion shr 3] shr ((insertion and 0x7) shl 3)) and 0xffL ==
          128L
        ) {
          1
        } else {
          0
        }

        val after = (((insertion - 7) and mask) + (mask and 7))
        this.control[insertion shr 3] =
          this.control[insertion shr 3] and 0xffL.shl((insertion and 7) shl 3).inv() or
            secondary.toLong().shl((insertion and 7) shl 3)
        // Writes the updated long to the mirror position as well, so group reads that wrap past
        // the end see the new tag.
        this.control[after shr 3] = this.control[insertion shr 3]
        keys[insertion] = key
        values[insertion] = value
        return
      }
      step += 8
      pos = (pos + step) and mask
    }

  }

}
