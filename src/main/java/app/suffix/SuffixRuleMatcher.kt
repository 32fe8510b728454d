/*
 * Provides two empty callbacks and a component factory that resolves RequiredDependency before
 * returning a new ProvidedInstance. Its static findRule searches a sorted block of
 * newline-terminated rules for one that matches a domain. The domain is given as an array of label
 * byte arrays, compared as if the labels were joined by dots. Each probe jumps to a rule boundary,
 * compares bytes, then narrows the window before or after that rule.
 */
package app.suffix

import components.ComponentFactory
import components.ComponentResolver

import contracts.Callback

import diagnostics.DiagnosticsListener

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import mlkit.ProvidedInstance
import mlkit.RequiredDependency

import okhttp3.internal.publicsuffix.PublicSuffixDatabase

import util.ByteTables

class SuffixRuleMatcher : Callback, DiagnosticsListener, ComponentFactory {
    override fun onDiagnostic() {

    }

    override fun onResult(resultCode: Int, data: Any?) {

    }

    override fun createInstance(resolver: ComponentResolver): Any {
        resolver.get(RequiredDependency::class.java)
        return ProvidedInstance()
    }

    companion object {

        /**
         * Binary search over the sorted, newline-separated rules in [rulePart] for the labels of
         * [suffixRecursive] starting at label [i]. Returns the matching rule or null.
         */
        @JvmStatic
        fun findRule(
            rulePart: ByteArray,
            suffixRecursive: Array<ByteArray>,
            i: Int
        ): String? {

            // The search window is measured in bytes; an empty rulePart returns null at once.
            var start = 0
            var limit = rulePart.size
            while (start < limit) {
                // Backs up from the midpoint to just after the previous newline, or to 0, so each
                // probe starts at a rule boundary.
                var patternIndex: Int = (start + limit) / 2
                while (patternIndex > -1 && rulePart[patternIndex] != '\n'.code.toByte()) {
                    patternIndex--
                }
                val ruleBegin: Int = patternIndex + 1
                // Scanning from offset 1 assumes every rule has at least one byte and ends in a
                // newline, the last rule included.
                var end: Int = 1
                while (rulePart[ruleBegin + end] != '\n'.code.toByte()) {
                    end++
                }
                val ruleEnd: Int = ruleBegin + end
                val patternLength: Int = ruleEnd - ruleBegin
                var findingExceptionRule = false
                var labelBegin = 0
                var labelIndex = i
                var ruleIndex: Int = 0
                var compareResult = 0
                // Compares label bytes with rule bytes as unsigned values. When a label runs out
                // and more labels follow, labelBegin becomes -1 and a '.' is compared first, so
                // the next label then starts at byte 0. Labels must not be empty. For example,
                // labels co and uk match all five bytes of rule co.uk.
                while (true) {
                    val rulePattern: Int
                    if (findingExceptionRule) {
                        rulePattern = '.'.code
                        findingExceptionRule = false
                    } else {
                        val b: Byte = suffixRecursive[labelIndex][labelBegin]
                        val table = ByteTables.table
                        rulePattern = b.toInt() and 0xff
                    }
                    val b2: Byte = rulePart[ruleBegin + ruleIndex]
                    val table = ByteTables.table
                    compareResult = rulePattern - (b2.toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    ruleIndex++
                    labelBegin++
                    if (ruleIndex == patternLength) {
                        break
                    }
                    if (suffixRecursive[labelIndex].size != labelBegin) {
                        continue
                    }
                    if (labelIndex == suffixRecursive.size - 1) {
                        break
                    }
                    // Next label: compare an implicit '.' first.
                    labelIndex++
                    labelBegin = -1
                    findingExceptionRule = true
                }

                // A positive result means the domain sorts after this rule, so the search moves
                // past it. A negative result falls through to limit = patternIndex, so the search
                // continues before it.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        start = ruleEnd + 1
                        continue
                    }
                    // With an equal prefix, the rule matches only if it and the remaining labels
                    // have the same number of bytes left; the implied dots are not counted. For
                    // example, labels co and uk against rule co leave 0 rule bytes and 2 label
                    // bytes, so the search moves after that rule. Fewer label bytes send the
                    // search before it.
                    val ruleBytesLeft = patternLength - ruleIndex
                    var labelBytesLeft = suffixRecursive[labelIndex].size - labelBegin
                    labelIndex++
                    while (labelIndex < suffixRecursive.size) {
                        labelBytesLeft += suffixRecursive[labelIndex].size
                        labelIndex++
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            val charset: Charset = StandardCharsets.UTF_8
                            return String(rulePart, ruleBegin, patternLength, charset)
                        }
                        start = ruleEnd + 1
                        continue
                    }
                }
                limit = patternIndex
            }
            return null
        }

    }
}
