package io.element.android.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import dev.zacsweers.metro.createGraphFactory

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appGraph = createGraphFactory<AppGraph.Factory>().create(applicationContext)
        val sessionGraph = appGraph.sessionGraphFactory.create()
        setContent {
            Text("Home ${sessionGraph.nodeFactories.size}")
        }
    }
}
