/*
 * Turns task lifecycle events into named timing spans on a TimingSink. Each task gets a span keyed
 * task.<name>. A task listed as the start or finish task of a TaskLabel also begins or ends a span
 * keyed label.<label>, so one label span can cover several tasks. Success and failure end spans
 * the same way.
 */
package app.ads;

import java.util.HashMap;
import java.util.Set;

public final class TaskLabelLogger implements TaskListener {
    public final TimingSink sink;
    public final HashMap startLabels;
    public final HashMap finishLabels;

    public TaskLabelLogger(Set taskLabels, TimingSink sink) {
        this.sink = sink;
        this.startLabels = new HashMap();
        this.finishLabels = new HashMap();

        // Each TaskLabel maps its start task and its finish task to its label; a task shared by
        // several labels keeps whichever label was put last.
        for (Object taskLabelObj : taskLabels) {
            TaskLabel taskLabel = (TaskLabel)taskLabelObj;

            this.startLabels.put(taskLabel.startTask, taskLabel.label);
            this.finishLabels.put(taskLabel.finishTask, taskLabel.label);
        }
    }

    @Override
    public final void onEvent(String event) {
    }

    @Override
    public final void onTaskSucceeded(TaskKey task, String name) {
        StringBuilder taskKey = new StringBuilder();
        taskKey.append("task.");
        taskKey.append(name);
        this.sink.end(taskKey.toString(), "");
        // The label span ends only when this task is a label's finish task; for name fetch,
        // task.fetch ends first and then label.<label>.
        if (this.finishLabels.containsKey(task)) {
            StringBuilder labelKey = new StringBuilder();
            labelKey.append("label.");
            labelKey.append((String)this.finishLabels.get(task));
            this.sink.end(labelKey.toString(), "");
        }

    }

    @Override
    public final void onTaskFailed(TaskKey task, String name, Throwable th) {
        StringBuilder taskKey = new StringBuilder();
        taskKey.append("task.");
        taskKey.append(name);
        this.sink.end(taskKey.toString(), "");
        if (this.finishLabels.containsKey(task)) {
            StringBuilder labelKey = new StringBuilder();
            labelKey.append("label.");
            labelKey.append((String)this.finishLabels.get(task));
            this.sink.end(labelKey.toString(), "");
        }
    }

    @Override
    public final void onTaskStarted(TaskKey task, String name) {
        StringBuilder taskKey = new StringBuilder();
        taskKey.append("task.");
        taskKey.append(name);
        this.sink.begin(taskKey.toString());
        // A labeled start task opens its label span after its own task span.
        if (this.startLabels.containsKey(task)) {
            StringBuilder labelKey = new StringBuilder();
            labelKey.append("label.");
            labelKey.append((String)this.startLabels.get(task));
            this.sink.begin(labelKey.toString());
        }
    }
}
