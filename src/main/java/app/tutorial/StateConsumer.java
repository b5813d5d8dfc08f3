package app.tutorial;

import garlevia.GarleViaEntity;
import garlevia.GarleViaPictureTutorial;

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

                GarleViaEntity garleViaEntity = (GarleViaEntity) obj;
                // Only the success branch checks for a null viewModel. The error branch would fail
                // on setValue instead.
                Objects.requireNonNull(vm);
                // gridRows selects the category and gridColumns selects the tutorial inside it. An
                // index past either list's size makes get() throw.
                GarleViaPictureTutorial garleViaPictureTutorial = garleViaEntity.getCategories().get(vm.getGridRows()).getTutorials().get(vm.getGridColumns());
                vm.setPictureTutorial(garleViaPictureTutorial);
                // pageIndex selects which step picture is shown first.
                vm.getStepState().setValue(garleViaPictureTutorial.getPictures().get(vm.getPageIndex()));
                vm.getPageLabel().setValue(vm.getProgressText());
                // Every successful load resets the last-page flag to false.
                vm.getLastPageFlag().setValue(Boolean.FALSE);
                vm.getSubtitle().setValue(garleViaPictureTutorial.getName().toString());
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
