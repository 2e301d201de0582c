/*
 * Traces the begin and end marks TaskLabelLogger sends to a TimingSink as the tasks of one label
 * start, succeed and fail. The label opens when its first task starts and closes when the last
 * open task finishes, whether by success or by failure.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskLabelLoggerTest {
    @Test
    public void marksTasksAndTheLabelsTheyStartAndFinish() {
        List<String> marks = new ArrayList<>();
        TimingSink sink = new TimingSink() {
            @Override
            public void begin(String name) {
                marks.add("begin " + name);
            }

            @Override
            public void end(String name, String value) {
                // The value argument is dropped, so only names reach the list.
                marks.add("end " + name);
            }
        };
        TaskKey load = new TaskKey();
        TaskKey render = new TaskKey();
        TaskLabelLogger logger = new TaskLabelLogger(Collections.singleton(new TaskLabel("show", load, render)), sink);
        logger.onTaskStarted(load, "load");
        logger.onTaskSucceeded(load, "load");
        logger.onTaskStarted(render, "render");
        logger.onTaskFailed(render, "render", new Exception());
        // Reporting render as finished a second time produces both end marks again, as the
        // expected list shows.
        logger.onTaskSucceeded(render, "render");
        assertEquals(Arrays.asList("begin task.load", "begin label.show", "end task.load", "begin task.render",
                "end task.render", "end label.show", "end task.render", "end label.show"), marks);
    }
}
