/*
 * Binds one native map to a Compose host. The runtime calls back through small listener objects,
 * and work that needs the map, or a map with a sized viewport, is queued until it can be posted to
 * the runtime. Runtime events set the styleLoaded state and two flags, and at the end of each
 * batch those flags become at most one viewport snapshot and one frame request. Host surface
 * callbacks create, resize and close the render session, while render throttles frames against the
 * host's frame interval. release refuses all later posts and suspends until the runtime has
 * destroyed the map.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import co.touchlab.kermit.Logger
import kotlin.math.PI
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import org.maplibre.compose.expressions.ast.CompiledExpression
import org.maplibre.compose.expressions.value.BooleanValue
import org.maplibre.compose.mlnffi.ContextHandles
import org.maplibre.compose.mlnffi.EglContextHandles
import org.maplibre.compose.mlnffi.MapRenderBackend
import org.maplibre.compose.mlnffi.MlnFfiFrameResult
import org.maplibre.compose.mlnffi.MlnFfiMapFrame
import org.maplibre.compose.mlnffi.MlnFfiMapHostSession
import org.maplibre.compose.mlnffi.MlnFfiMapRenderer
import org.maplibre.compose.mlnffi.OpenGlContextHandles
import org.maplibre.compose.mlnffi.VulkanContextHandles
import org.maplibre.compose.mlnffi.WglContextHandles
import org.maplibre.nativeffi.map.Camera
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.map.TileOptions
import org.maplibre.nativeffi.query.RenderedQueryGeometry
import org.maplibre.nativeffi.render.RenderContextDescriptor
import org.maplibre.nativeffi.render.RenderSession
import org.maplibre.nativeffi.render.EglContextDescriptor
import org.maplibre.nativeffi.render.NativePointer
import org.maplibre.nativeffi.render.OpenGLClientApi
import org.maplibre.nativeffi.render.OpenGLContextDescriptor
import org.maplibre.nativeffi.render.OpenGLContextOwnership
import org.maplibre.nativeffi.render.VulkanContextDescriptor
import org.maplibre.nativeffi.render.WglContextDescriptor
import org.maplibre.nativeffi.runtime.RuntimeEvent
import org.maplibre.nativeffi.runtime.RuntimeEventMask
import org.maplibre.nativeffi.runtime.RuntimeEventType
import org.maplibre.nativeffi.runtime.RuntimeSession
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry

/**
 * Fraction of the frame interval by which a frame may come early and still render: with a
 * 16,666,667 ns interval, a frame less than about 15,000,000 ns after the last one is skipped.
 */
private const val FRAME_INTERVAL_SLACK: Double = 0.1

/**
 * Pitch bounds, in degrees, that onMapCreated sets on the map, so pitch stays between 0 and 60.
 */
@Suppress("MagicNumber")
private const val MIN_PITCH_DEGREES: Double = 0.0

@Suppress("MagicNumber")
private const val MAX_PITCH_DEGREES: Double = 60.0

/**
 * Core events the map view always wants to observe.
 */
private val HANDLED_MAP_EVENTS =
    RuntimeEventMask.MAP_RENDER_UPDATE_AVAILABLE +
        RuntimeEventMask.MAP_STYLE_LOADED +
        RuntimeEventMask.MAP_LOADING_FINISHED +
        RuntimeEventMask.MAP_IDLE +
        RuntimeEventMask.MAP_LOADING_FAILED +
        RuntimeEventMask.MAP_CAMERA_WILL_CHANGE +
        RuntimeEventMask.MAP_CAMERA_IS_CHANGING +
        RuntimeEventMask.MAP_CAMERA_DID_CHANGE +
        RuntimeEventMask.MAP_CAMERA_TRANSITION_FINISHED +
        RuntimeEventMask.MAP_RENDER_ERROR +
        RuntimeEventMask.MAP_STYLE_IMAGE_MISSING

/**
 * Every Vulkan handle address is wrapped as a native pointer, and the queue family index is passed
 * on unchanged.
 */
private fun VulkanContextHandles.toFfi(): VulkanContextDescriptor =
    VulkanContextDescriptor(
        instance = NativePointer.ofAddress(instance),
        physicalDevice = NativePointer.ofAddress(physicalDevice),
        device = NativePointer.ofAddress(device),
        graphicsQueue = NativePointer.ofAddress(graphicsQueue),
        queueFamilyIndex = graphicsQueueFamilyIndex,
        getInstanceProcAddr = NativePointer.ofAddress(getInstanceProcAddr),
        getDeviceProcAddr = NativePointer.ofAddress(getDeviceProcAddr),
    )

/**
 * The when has no else, so each OpenGL handle subtype needs its own branch here or this stops
 * compiling.
 */
private fun OpenGlContextHandles.toFfi(): OpenGLContextDescriptor =
    when (this) {
        is EglContextHandles -> toFfi()
        is WglContextHandles -> toFfi()
    }

/**
 * Display, config and proc-address lookup always pass through; only the share context and the
 * client API depend on ownership.
 */
private fun EglContextHandles.toFfi(): EglContextDescriptor =
    EglContextDescriptor(
        display = NativePointer.ofAddress(display),
        config = NativePointer.ofAddress(config),
        // A dedicated context is passed without a share context.
        shareContext =
            if (ownership == OpenGLContextOwnership.DEDICATED) {
                NativePointer.NULL_POINTER
            } else {
                NativePointer.ofAddress(shareContext)
            },
        getProcAddress = NativePointer.ofAddress(getProcAddress),
        // A dedicated context falls back to GLES when no client API is specified.
        clientApi =
            if (ownership == OpenGLContextOwnership.DEDICATED) {
                clientApi.takeIf { it != OpenGLClientApi.UNSPECIFIED } ?: OpenGLClientApi.GLES
            } else {
                clientApi
            },
        ownership = ownership,
    )

/**
 * Follows the same ownership rule as the EGL mapping for the share context; no client API is
 * passed for WGL.
 */
private fun WglContextHandles.toFfi(): WglContextDescriptor =
    WglContextDescriptor(
        deviceContext = NativePointer.ofAddress(deviceContext),
        shareContext =
            if (ownership == OpenGLContextOwnership.DEDICATED) {
                NativePointer.NULL_POINTER
            } else {
                NativePointer.ofAddress(shareContext)
            },
        getProcAddress = NativePointer.ofAddress(getProcAddress),
        ownership = ownership,
    )

/**
 * Builds a fresh native options object on each call; for example, a 45-degree pitch threshold
 * becomes about 0.785 radians.
 */
private fun TileLodOptions.toFfi(): TileOptions {
  val options = TileOptions()
  options.lodMode = mode.toFfi()
  options.lodMinRadius = minRadius
  options.lodScale = scale
  // The pitch threshold is converted from degrees to radians.
  options.lodPitchThreshold = pitchThreshold * PI / 180.0
  options.lodZoomShift = zoomShift
  return options
}

/**
 * Maps each Compose LOD mode to its native counterpart; the when is exhaustive, so a new mode must
 * be added here.
 */
private fun TileLodMode.toFfi(): org.maplibre.nativeffi.map.TileLodMode =
    when (this) {
      TileLodMode.Default -> org.maplibre.nativeffi.map.TileLodMode.DEFAULT
      TileLodMode.Distance -> org.maplibre.nativeffi.map.TileLodMode.DISTANCE
    }

/**
 * Picks the descriptor type the render session is created with from the host's context handles.
 */
private fun ContextHandles.toFfi(): RenderContextDescriptor =
    when (this) {
        is VulkanContextHandles -> toFfi()
        is OpenGlContextHandles -> toFfi()
    }

/**
 * One map on the runtime: creates it with the listener classes as its callbacks, applies the
 * requested style, follows its viewport and events, renders it on the surface that the renderer is
 * given, answers rendered-feature queries, and releases it.
 */
internal class MlnFfiMapSession(
    private val runtime: RuntimeSession,
    private val styleUrl: String,
    private val density: Float,
    private val tileLodOptions: TileLodOptions = TileLodOptions(),
    private val logger: Logger? = null,
) : MlnFfiMapRenderer {
  /**
   * The renderer always reports OpenGL, whatever the runtime offers.
   */
  override val backend = MapRenderBackend.OPENGL
  /**
   * Maps backends by enum name; valueOf throws if the runtime reports a name that MapRenderBackend
   * lacks.
   */
  val runtimeBackends = runtime.availableBackends.map { MapRenderBackend.valueOf(it.name) }.toSet()

  /**
   * Set by the map-created callback and cleared at release; while it is null, flush posts nothing.
   */
  private var mapHandle: MapHandle? = null
  /**
   * Exists only after a surface attaches to an existing map, until the surface is lost or the
   * session is released; render and queries read it.
   */
  var renderSession: RenderSession? = null
    private set
  private var hostSession: MlnFfiMapHostSession? = null
  /**
   * The latest surface size; while it is null, viewport work stays queued and no viewport snapshot
   * is taken.
   */
  private var extent: MapExtent? = null
  /**
   * Once true it never resets, and post refuses new work.
   */
  private var released = false
  /**
   * Presentation time of the last rendered frame, used to skip frames that arrive too early.
   */
  private var lastFrameNanos: Long? = null
  /**
   * Camera and render events only set these two flags, so any number of events in one batch costs
   * at most one snapshot and one frame request.
   */
  private var cameraChanged = false
  private var renderNeeded = false
  /**
   * Each entry pairs a map callback with its follow-up, kept until flush can post them.
   */
  private val waitingForMap = ArrayDeque<Pair<(MapHandle) -> Unit, () -> Unit>>()
  private val waitingForViewport = ArrayDeque<Pair<(MapHandle) -> Unit, () -> Unit>>()

  /** The camera as last seen, once the map has a viewport. */
  var viewport by mutableStateOf<Camera?>(null)
    private set
  /**
   * Becomes true on the first style-loaded event for this map and is never reset.
   */
  var styleLoaded by mutableStateOf(false)
    private set

  /** Creates the map: called once the session is part of a shown composition, not while composing. */
  fun start() {
    // Subscribes before the map is created, so the handler is already in place when the map's
    // events begin.
    runtime.subscribe(HANDLED_MAP_EVENTS, RuntimeEventHandler(this))
    runtime.createMap(MapCreatedListener(this), EventsDrainedListener(this), ImageScaleSupplier(this), RenderRequester(this))
  }

  /**
   * Runs on the runtime's map-created callback: it configures tiles and pitch, then queues the
   * style.
   */
  fun onMapCreated(handle: MapHandle) {
    mapHandle = handle
    handle.setTileOptions(tileLodOptions.toFfi())
    handle.setPitchBounds(MIN_PITCH_DEGREES, MAX_PITCH_DEGREES)
    // The style is appended behind work queued before the map existed, and post's own flush sends
    // the queue in order, so that earlier work is posted before the style.
    postWhenMapExists(BaseStyleApplier(this)) {}
    flush()
  }

  /**
   * Sets the URL given at construction; BaseStyleApplier calls it once the map exists.
   */
  fun applyRequestedStyle(handle: MapHandle) = handle.setStyleUrl(styleUrl)

  fun imageScale(): Float = density

  /**
   * Does nothing while no host session is attached.
   */
  fun requestRender() {
    hostSession?.requestFrame?.invoke()
  }

  fun handleEvent(event: RuntimeEvent) {
    // Only events for this session's current map are handled.
    if (event.map != mapHandle) return
    when (event.type) {
      RuntimeEventType.MAP_STYLE_LOADED -> styleLoaded = true
      // Only flagged here; onEventsDrained turns the flag into one frame request.
      RuntimeEventType.MAP_RENDER_UPDATE_AVAILABLE -> renderNeeded = true
      RuntimeEventType.MAP_CAMERA_IS_CHANGING,
      RuntimeEventType.MAP_CAMERA_DID_CHANGE,
      RuntimeEventType.MAP_CAMERA_TRANSITION_FINISHED -> cameraChanged = true
      // Failures are only logged, and are dropped silently without a logger.
      RuntimeEventType.MAP_LOADING_FAILED,
      RuntimeEventType.MAP_RENDER_ERROR -> logger?.e { "Map error: ${event.message}" }
      else -> Unit
    }
  }

  /** The events of a batch are handled: the viewport is read and a frame asked for, once each. */
  fun onEventsDrained(handle: MapHandle) {
    if (cameraChanged) {
      cameraChanged = false
      snapshotViewportAndNotify(handle)
    }
    if (renderNeeded) {
      renderNeeded = false
      requestRender()
    }
  }

  fun snapshotViewportAndNotify(handle: MapHandle) {
    // With no surface size, viewport stays null until onSurfaceChanged has run.
    if (extent != null) viewport = handle.camera
  }

  /** Runs [onMap], then [onReady], once the map exists; false when the session is released. */
  fun postWhenMapExists(onMap: (MapHandle) -> Unit, onReady: () -> Unit): Boolean = post(waitingForMap, onMap, onReady)

  /** Like [postWhenMapExists], once the map also has a viewport (a surface size). */
  fun postWhenViewportExists(onMap: (MapHandle) -> Unit, onReady: () -> Unit): Boolean = post(waitingForViewport, onMap, onReady)

  /**
   * Queues the work, then flushes at once, so work posted after the map exists reaches the runtime
   * immediately; after release, the work is dropped and false is returned.
   */
  private fun post(queue: ArrayDeque<Pair<(MapHandle) -> Unit, () -> Unit>>, onMap: (MapHandle) -> Unit, onReady: () -> Unit): Boolean {
    if (released) return false
    queue += onMap to onReady
    flush()
    return true
  }

  /**
   * Moves queued work onto the runtime, the map queue first; nothing moves before the map exists,
   * and viewport work also waits for an extent.
   */
  private fun flush() {
    val handle = mapHandle ?: return
    val queues = if (extent == null) listOf(waitingForMap) else listOf(waitingForMap, waitingForViewport)
    for (queue in queues) {
      while (queue.isNotEmpty()) {
        val (onMap, onReady) = queue.removeFirst()
        // Each pair runs as one posted task, so onReady always follows its own onMap with the same
        // handle.
        runtime.post {
          onMap(handle)
          onReady()
        }
      }
    }
  }

  /**
   * Keeps the host, then, once the map exists, takes a viewport snapshot and attaches the render
   * session in the same posted task.
   */
  override fun onSurfaceAvailable(session: MlnFfiMapHostSession) {
    hostSession = session
    postWhenMapExists(ViewportSnapshotOnAttach(this), ::attachRenderSession)
  }

  /**
   * The size is stored before posting, so the viewport queue can flush and the snapshot sees an
   * extent; an existing render session is resized at once.
   */
  override fun onSurfaceChanged(extent: MapExtent) {
    this.extent = extent
    renderSession?.resize(extent.width, extent.height)
    postWhenViewportExists(ViewportSnapshotOnResize(this), ::requestRender)
  }

  /**
   * Returns quietly if the map or the host is gone by the time the posted task runs; an existing
   * render session is kept.
   */
  private fun attachRenderSession() {
    val handle = mapHandle ?: return
    val host = hostSession ?: return
    if (renderSession == null) {
      // With no size known yet, the session starts at 0 by 0 and is resized by onSurfaceChanged.
      renderSession = handle.createRenderSession(host.context.toFfi(), extent?.width ?: 0, extent?.height ?: 0)
    }
  }

  /**
   * After this, frames return SKIPPED and queries return empty lists until a new surface attaches.
   */
  override fun onSurfaceLost() {
    renderSession?.close()
    renderSession = null
    hostSession = null
  }

  /**
   * Closing the renderer only drops the surface; the map itself stays until release.
   */
  override fun close() = onSurfaceLost()

  /**
   * With a 16,000,000 ns interval, a frame 14,000,000 ns after the last one is skipped and another
   * frame is requested, while one at 15,000,000 ns renders; a missing interval, last time or
   * presentation time lets every frame render.
   */
  override fun render(frame: MlnFfiMapFrame): MlnFfiFrameResult {
    val session = renderSession ?: return MlnFfiFrameResult.SKIPPED
    val interval = hostSession?.frameIntervalNanos?.invoke()
    val last = lastFrameNanos
    val now = frame.presentationTimeNanos
    // A frame a little early (vsync jitter) still counts as on time; an earlier one waits for the next.
    if (interval != null && last != null && now != null && now - last < interval * (1 - FRAME_INTERVAL_SLACK)) {
      requestRender()
      return MlnFfiFrameResult.SKIPPED
    }
    session.render()
    // A null presentation time is stored too, which turns off the early-frame check for the next
    // frame.
    lastFrameNanos = now
    return MlnFfiFrameResult.RENDERED
  }

  /** The features drawn at [geometry], queried where the renderer runs. */
  suspend fun queryRenderedFeatures(
    geometry: RenderedQueryGeometry,
    layerIds: Set<String>,
    predicate: CompiledExpression<BooleanValue>,
  ): List<Feature<out Geometry, JsonObject>> = suspendCancellableCoroutine { continuation ->
    val query = AcceptedQueryResume(continuation, this, geometry, layerIds, predicate)
    // A host that does not take the query leaves it to run here.
    if (hostSession?.host?.enqueueRenderer(query) != true) query()
  }

  /** Destroys the map; returns once the runtime has released it. */
  suspend fun release() {
    // Set first, so work posted from now on is refused even while the destroy is pending.
    released = true
    // A map that was never created needs no destroy, so the call returns at once.
    val handle = mapHandle ?: return
    // Cleared before destroying, so flush and handleEvent stop using the handle.
    mapHandle = null
    // Suspends until the runtime calls back; cancelling the caller ends the wait, but the destroy
    // has already been requested.
    suspendCancellableCoroutine { continuation -> runtime.destroyMap(handle, ResumeOnRelease(continuation)) }
    // Reached only after the runtime has reported the map destroyed.
    renderSession = null
  }
}
