package app.tutorial;

import app.model.drawsteps.DrawStepsData;
import app.model.drawsteps.DrawStepsTutorial;

import io.reactivex.functions.Consumer;

import java.util.Objects;

// kind 0 handles loaded tutorial data, any other kind handles the load error.
public final class StateConsumer implements Consumer {
    public final int kind;
    public final TutorialViewModel viewModel;
    @Override
    public final void accept(Object obj) {
        int i = kind;
        TutorialViewModel vm = viewModel;
        switch (i) {
            case 0:

                DrawStepsData drawStepsData = (DrawStepsData) obj;
                // Only the success branch checks for a null viewModel. The error branch would fail
                // on setValue instead.
                Objects.requireNonNull(vm);
                // categoryIndex selects the category and tutorialIndex selects the tutorial inside
                // it. An index past either list's size makes get() throw.
                DrawStepsTutorial tutorial = drawStepsData.getCategories().get(vm.getCategoryIndex()).getTutorials().get(vm.getTutorialIndex());
                vm.setPictureTutorial(tutorial);
                // pageIndex selects which step picture is shown first.
                vm.getStepState().setValue(tutorial.getPictures().get(vm.getPageIndex()));
                vm.getPageLabel().setValue(vm.getProgressText());
                // Every successful load resets the last-page flag to false.
                vm.getMirrored().setValue(Boolean.FALSE);
                vm.getSubtitle().setValue(tutorial.getName().toString());
                break;
            default:
                Throwable throwable = (Throwable) obj;
                vm.getErrorLive().setValue(throwable);
        }
    }

    public StateConsumer(TutorialViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
