/*
 * Gathers standalone helpers of four kinds. Two look up serializers from a class and a list of
 * types. Small composables render fixed Spanish instruction, warning and prompt texts and a help
 * icon. Functions save Compose state objects through each one's own Saver. Two helpers fold
 * coroutine context elements: one joins their text, the other inserts an element and moves the
 * interceptor. The helpers share no state and read only their arguments. The file-level
 * suppressions let the file name internal library declarations such as CombinedContext and the
 * Impl state classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.serial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import org.jetbrains.compose.resources.painterResource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import l2.v_2
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.builtins.nullable
import kotlin.coroutines.CombinedContext

/**
 * The second argument is unwrapped with !!, so a null from v_2.x ends in a NullPointerException
 * before v_2.s is called; whatever v_2.s returns is handed back unchanged.
 */
fun polymorphicFromTypes(clazz: KClass<*>, types: List<KType>): Any? {
    return v_2.s(
        clazz,
        v_2.x(EmptySerializersModule(), types, true)!!,
        ConfigComposables(types, 0)
    )
}

/**
 * Same lookup as polymorphicFromTypes except for the second ConfigComposables argument, and the
 * found serializer is wrapped by the kotlinx nullable builder so it also handles null values.
 */
fun polymorphicOrNull(clazz: KClass<*>, types: List<KType>): Any? {
    val serializer = v_2.s(
        clazz,
        v_2.x(EmptySerializersModule(), types, true)!!,
        ConfigComposables(types, 1)
    )
    // A null from the lookup is passed through as null instead of reaching nullable.
    return if (serializer != null) serializer.nullable else null
}

@Composable
fun helpIcon() {
    // The icon is fixed at 32 dp and tinted white whatever the painter's own colors, and the
    // Spanish description is what accessibility services read aloud.
    Icon(
        painter = painterResource(DrawableResources.helpIcon.value),
        contentDescription = "Ayuda",
        modifier = Modifier.size(32.dp),
        tint = Color.White
    )
}

@Composable
fun instructionsTitle() {
    Text(text = "Instrucciones de uso")
}

@Composable
fun instructionsBody() {
    // Children are 12 dp apart and the Spacer adds its own 12 dp, so the bold notice sits 36 dp
    // (12 + 12 + 12) above the steps heading, while the numbered steps are 12 dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only this statement takes the theme's primary color and bold weight; the lines below use
        // default Text styling.
        Text(
            text = "QRidentity NO transmite información biométrica ni de ningun tipo.",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = "Pasos para configurar:")
        Text(text = "1. Introduce tu DNI o NIE.")
        Text(text = "2. Toca la imagen para usar la cámara o selecciona una foto tuya de la galería.")
        Text(text = "3. Pulsa el botón 'Finalizar configuración'.")
        Text(text = "4. Ficha el final de cada jornada con el mismo cabo que fichaste el inicio.")
    }
}

@Composable
fun attentionTitle() {
    Text(
        text = "Atención"
    )
}

@Composable
fun contactOfficesText() {
    Text(
        text = "Por favor, contacta con las oficinas de Huerta Modelo para solucionar tu alta."
    )
}

@Composable
fun workerNotFoundText() {
    Text(
        text = "Trabajador no encontrado"
    )
}

@Composable
fun notInTemplateText() {
    // The two newlines leave one blank line between the statement and the question.
    Text(
        text = "Este DNI no consta en plantilla directa.\n\n¿Eres un trabajador de ETT?"
    )
}

@Composable
fun securityConfirmationTitle() {
    Text(
        text = "Confirmación de seguridad"
    )
}

@Composable
fun writeHereText() {
    Text("Escribe aquí...")
}

/**
 * Builds a comma-separated list one element at a time, skipping the separator only while the
 * accumulator is empty: starting from "" element A gives "A", then element B gives "A, B".
 */
fun appendContextElement(acc: String, element: CoroutineContext.Element): String {
    return if (acc.length == 0) element.toString() else acc + ", " + element
}

// Adds the element to the context, keeping any continuation interceptor outermost.
fun addContextElement(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    var result: CoroutineContext = element
    // Removing the element's key first means an element already in acc is replaced rather than
    // kept twice; if nothing else remains, the element alone is the result.
    val removed = acc.minusKey(element.key)
    if (removed !== EmptyCoroutineContext) {
        val interceptor = removed.get(ContinuationInterceptor.Key)
        if (interceptor == null) {
            result = CombinedContext(removed, element)
        } else {
            // The interceptor is taken out so it can be re-added as the outermost element around the
            // rest.
            val rest = removed.minusKey(ContinuationInterceptor.Key)
            if (rest === EmptyCoroutineContext) {
                // Only the interceptor remained besides the element, so the result is (element,
                // interceptor).
                result = CombinedContext(result, interceptor)
            } else {
                // For acc = [Job, Dispatcher] and element Name, rest is Job and the result is
                // ((Job, Name), Dispatcher).
                result = CombinedContext(CombinedContext(rest, element), interceptor)
            }
        }
    }
    return result
}

/**
 * Saver.save takes a SaverScope receiver, so with() brings the saver's members into scope and the
 * call returns the saveable form, or null when nothing is to be saved; the other save helpers
 * below work the same way.
 */
fun saveLazyListState(scope: SaverScope, state: LazyListState): Any? {
    return with(LazyListState.Saver) { scope.save(state) }
}

/**
 * Reads the same Saver through the explicit Companion path, so the result matches
 * saveLazyListState.
 */
fun companionSaveLazyListState(scope: SaverScope, state: LazyListState): Any? {
    return with(LazyListState.Companion.Saver) { scope.save(state) }
}

fun companionSaveLazyListStateAlternate(scope: SaverScope, state: LazyListState): Any? {
    return with(LazyListState.Companion.Saver) { scope.save(state) }
}

/**
 * Every item spans exactly one cell; neither the scope nor the index is consulted.
 */
fun gridItemSpan(scope: LazyGridItemSpanScope, index: Int): Any? {
    return GridItemSpan(1)
}

fun saveLazyGridState(scope: SaverScope, state: LazyGridState): Any? {
    return with(LazyGridState.Saver) { scope.save(state) }
}

fun companionSaveLazyGridState(scope: SaverScope, state: LazyGridState): Any? {
    return with(LazyGridState.Companion.Saver) { scope.save(state) }
}

fun companionSaveLazyGridStateAlternate(scope: SaverScope, state: LazyGridState): Any? {
    return with(LazyGridState.Companion.Saver) { scope.save(state) }
}

fun saveLazyStaggeredGridState(scope: SaverScope, state: LazyStaggeredGridState): Any? {
    return with(LazyStaggeredGridState.Saver) { scope.save(state) }
}

fun saveSelectionRegistrar(scope: SaverScope, registrar: SelectionRegistrarImpl): Any? {
    return with(SelectionRegistrarImpl.Saver) { scope.save(registrar) }
}

fun saveCarouselPagerState(scope: SaverScope, state: CarouselPagerState): Any? {
    return with(CarouselPagerState.Saver) { scope.save(state) }
}

fun saveCarouselState(scope: SaverScope, state: CarouselState): Any? {
    return with(CarouselState.Saver) { scope.save(state) }
}

fun savePullToRefreshState(scope: SaverScope, state: PullToRefreshStateImpl): Any? {
    return with(PullToRefreshStateImpl.Saver) { scope.save(state) }
}

/**
 * Returns a boxed Boolean that is true when first is not greater than second, e.g. (3, 3) gives
 * true and (4, 3) gives false.
 */
fun combineTouchInjectionValues(first: Long, second: Long): Any? {
    return first <= second
}

/**
 * Uses the top-level AnnotatedStringSaver object instead of a Saver reached through the type,
 * unlike the other save helpers.
 */
fun saveAnnotatedString(scope: SaverScope, text: AnnotatedString): Any? {
    return with(AnnotatedStringSaver) { scope.save(text) }
}

fun saveTextDecoration(scope: SaverScope, decoration: TextDecoration): Any? {
    return with(TextDecoration.Saver) { scope.save(decoration) }
}

fun saveTextGeometricTransform(scope: SaverScope, transform: TextGeometricTransform): Any? {
    return with(TextGeometricTransform.Saver) { scope.save(transform) }
}

fun saveTextIndent(scope: SaverScope, indent: TextIndent): Any? {
    return with(TextIndent.Saver) { scope.save(indent) }
}
